/*
 * View holder whose item view comes from the binding's oOoOo00O and that must handle clicks for
 * its data type.
 */
package app.mvvm.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import o00oOo00.o0Ooo0O.o0Ooo0O_2

abstract class BindingViewHolder<Data, Binding : o0Ooo0O_2>(
    val binding: Binding
) : RecyclerView.ViewHolder(binding.oOoOo00O), ItemClickListener<Data> {

    open val context: Context
        get() {
            return itemView.context
        }

}
