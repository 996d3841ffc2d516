// Stands in for androidx.recyclerview's PagerSnapHelper under the shrunk name the app imports: the pager layout
// managers attach it to their RecyclerView and ask it for the snapped view.
package lib.recycler.layout

typealias AppNameMapper = androidx.recyclerview.widget.PagerSnapHelper
