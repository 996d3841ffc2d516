/*
 * Contract that receives a clicked item together with its adapter position.
 */
package app.mvvm.adapter

interface ItemClickListener<T> {

    fun onItemClick(item: T, position: Int)

}
