/*
 * Submits the chosen option's label against the request token and, if wordSource accepts it,
 * updates and persists the counters in the current contents pair, then computes a gold award and
 * the remaining capacity. Those values go first to the award dialog controller's callback and then
 * to its dialog. A rejected submission only shows a toast. Both paths end by clearing hasData.
 */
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
    var submitResult = viewModel.getState().wordSource.submit(request.token, item.label)
    if (submitResult) {
        // The answer counts as a match only when the label equals the token exactly.
        val bonu = (request.token == item.label)

        var binding = viewModel.contents.value
        if (binding != null) {
            var repository = binding.key
            // Hits and count grow on every accepted submission, while misses, evictions and offset
            // grow only on a match.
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
            viewModel.getState().phraseSource.saveSnapshot(repository)
            viewModel.getState().phraseSource.saveCounter(accumulator)
            // The same mutated pair is written back so that readers of contents see the updated
            // counters.
            viewModel.contents.value = binding
        }

        var gold = 0F

        if(!bonu){
            // Accepted but non-matching submissions are reported through EventDispatcher.
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 57))
        }

        val vm = viewModel.awardDialogController
        binding = viewModel.contents.value
        //剩余格子多少， 如果为0表示全部拿完
        var canContinue = 0
        if (binding != null) {
            val repository = binding.key
            // For example, capacity 9 with hits 9 after this submission gives 0, so no gold is
            // computed.
            canContinue = repository.capacity - repository.hits
        }
        if(bonu){
            // Gold stays 0 unless the answer matched and cells remain.
            if(canContinue > 0){
                gold = ProgressTracker.getInstance().computeStep(false)
            }
        }
        vm.awardType = if (bonu) {
            GameAwardType.GOLD
        } else {
            GameAwardType.COUNTER
        }

        // The callback may be null. If so, only the dialog is shown.
        vm.callback?.onGameAward(gold, canContinue, vm.awardType)
        vm.showAwardDialog(gold, activity)

    } else {
        viewModel.showToast(StringDecoder.decode(byteArrayOf(), 220))
    }
    viewModel.hasData = false
}
