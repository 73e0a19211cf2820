/*
 * Binds a list of node entries to RecyclerView cards showing a country flag, a name, a connection
 * count and a description. Selection follows focus rather than clicks. When a card gains focus,
 * its entry goes to the registered listener and the card switches to the selected background. When
 * it loses focus, the card switches back to the unselected background. The registered listener is
 * set through setOnItemClickListener and may be absent.
 */
package com.welmero.whiteshark.ui.adorn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.whiteshark.R
import com.welmero.whiteshark.bean.NodeListInfo
import com.welmero.whiteshark.common.OnItemClickListener
import com.welmero.whiteshark.utils.AppUtils

class NodeAdapter(private val context: Context, private val data: ArrayList<NodeListInfo>) :
    RecyclerView.Adapter<NodeAdapter.SimpleViewHolder>() {

    /**
     * Stays null until a listener is registered, and focus events are then ignored silently.
     */
    private var listener: OnItemClickListener? = null

    public fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val info = data[position]
        // country is stored as "<code>:<name>"
        val country = info.country.trim().split(":")
        // The text needs a colon: " US:Name " trims and splits to ["US","Name"], while text
        // without a colon gives one element and index 1 throws.
        holder.tvName.text = country[1]
        holder.ivCountry.setImageResource(AppUtils.getCountryRes(country[0]))
        holder.tvConnCount.text = info.connCount
        holder.tvDes.text = info.des

        // The listener is replaced on every bind, so a recycled card reports the entry it
        // currently shows.
        holder.nodeItemRoot.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                listener?.onItemClick(info)
                holder.nodeItemRoot.setBackgroundResource(R.drawable.node_item_selected)
            } else {
                holder.nodeItemRoot.setBackgroundResource(R.drawable.node_item_unselected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.node_item_layout, parent, false)
        return SimpleViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Looks up each child view once per card so that binding does no searching.
     */
    inner class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivCountry: ImageView = view.findViewById(R.id.iv_country)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvDes: TextView = view.findViewById(R.id.tv_des)
        val nodeItemRoot: CardView = view.findViewById(R.id.node_item_root)
        val tvConnCount: TextView = view.findViewById(R.id.tv_conn_count)

    }
}
