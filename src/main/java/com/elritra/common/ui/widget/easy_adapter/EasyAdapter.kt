package com.elritra.common.ui.widget.easy_adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and fills the row of one kind of [ListItem].
 */
interface ItemDelegate {

    fun createView(parent: ViewGroup): View

    fun bindView(view: View, item: ListItem)
}

/**
 * A list whose rows come from delegates: each item is shown by the first delegate whose
 * predicate takes it.
 */
class EasyAdapter internal constructor(
    private val delegates: List<Pair<(ListItem) -> Boolean, ItemDelegate>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ListItem>()

    fun update(newItems: List<ListItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = delegates.indexOfFirst { it.first(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(delegates[viewType].second.createView(parent)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates[holder.itemViewType].second.bindView(holder.itemView, items[position])
}

/** Collects the delegates of a list, then sets the list up with them. */
class EasyAdapterBuilder internal constructor(private val list: RecyclerView) {

    private val delegates = ArrayList<Pair<(ListItem) -> Boolean, ItemDelegate>>()

    fun addDelegate(predicate: (ListItem) -> Boolean, delegate: ItemDelegate) = apply {
        delegates.add(predicate to delegate)
    }

    fun initialize(): EasyAdapter = EasyAdapter(delegates).also {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = it
    }
}

fun RecyclerView.bind() = EasyAdapterBuilder(this)
