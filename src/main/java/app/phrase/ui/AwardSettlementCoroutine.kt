package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.binding.EventDispatcher
import app.award.rate.rule.ProgressTracker
import app.phrase.data.AwardDialogController
import app.data.model.Option
import app.data.model.SettingsSnapshot
import app.crypto.base64.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType

/** Submits the chosen option and settles the resulting award. */
suspend fun awardSettlement(
    viewModel: PhraseViewModel,
    request: SettingsSnapshot,
    item: Option,
    activity: FragmentActivity,
) {
    var submitResult = viewModel.state.create().submit(request.token, item.label)
    if (submitResult) {
        val bonu = (request.token == item.label)

        var binding = viewModel.contents.peek()
        if (binding != null) {
            var repository = binding.key
            repository.hits++
            if (bonu) {
                repository.misses++
                repository.evictions++
            }
            var  accumulator = binding.value
            accumulator.count++
            if (bonu) {
                accumulator.offset++
            }
            viewModel.state.cache.onKeyUsed(repository)
            viewModel.state.cache.onCounterUsed(accumulator)
            viewModel.contents.store(binding)
        }

        var gold = 0F

        if(!bonu){
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 57))
        }

        val vm = viewModel.stateHolder.value as AwardDialogController
        binding = viewModel.contents.peek()
        //剩余格子多少， 如果为0表示全部拿完
        var canContinue = 0
        if (binding != null) {
            val repository = binding.key
            canContinue = repository.capacity - repository.hits
        }
        if(bonu){
            if(canContinue > 0){
                gold = ProgressTracker.computeStep(ProgressTracker.ensureModel(), false)
            }
        }
        vm.awardType = if (bonu) {
            GameAwardType.GOLD
        } else {
            GameAwardType.GIFTBAG
        }

        vm.callback?.onAward(gold, canContinue, vm.awardType)
        vm.showAwardDialog(gold, activity)

    } else {
        viewModel.showToast(StringDecoder.decode(byteArrayOf(), 220))
    }
    viewModel.hasData = false
}
