/*
 * Rx consumer that inserts a received item into the presenter's current item list at this
 * inserter's fixed position, then publishes the resulting list as a Success state on the same
 * subject.
 */
package app.feed.model

import app.battery2.StringKeys
import app.common.state.Resource
import io.reactivex.rxjava3.functions.Consumer

class ItemInserter<T>(val owner: FeedPresenter, val position: Int) : Consumer<Any>
{
    override fun accept(obj: Any) {
        val item = obj as BaseItem2;
        val logger = StringKeys.getInstance()
        val bs = byteArrayOf()
        var i1 = 23
        while (i1 >= 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
            i1--
        }
        bs[0] = (226 xor bs[0].toInt()).toByte()
        logger.debug(String(bs, Charsets.UTF_8))
        val state = owner.itemsSubject.oOoo0o0O()!!
        // A state with null data counts as an empty list.
        val list: List<BaseItem2> = state.data ?: emptyList()
        val items: MutableList<BaseItem2> = list.toMutableList();
        // Inserts only at an existing index, so with 3 items position 5 adds nothing, yet the
        // unchanged list is still republished below.
        if (position < items.size) {
            items.add(position, item)
        }
        owner.itemsSubject.oooo00o(Resource.Success(items));

    }
}
