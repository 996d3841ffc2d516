/*
 * Pairs a DataSource, which supplies pages, a count, refresh and position, with a mutable items
 * list that starts empty.
 */
package app.lottie.config

class ValueHolder<T>(val dataSource: DataSource<T>) {

    interface DataSource<T> {
        fun getPages(): List<T>

        fun getCount(): Int

        fun refresh()

        fun setPosition(position: Int)

    }

    val items = ArrayList<T>()
}
