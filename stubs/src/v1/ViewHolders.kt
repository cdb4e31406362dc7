// Bridge: the names the Kotlin adapters give RecyclerView.ViewHolder (R8's v1.r1_2) and the list
// adapter base (recycler.BaseListAdapter).
package v1

typealias BaseViewHolder = r1_2
typealias BaseListAdapter<T, VH> = recycler.BaseListAdapter<T, VH>
