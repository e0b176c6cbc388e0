/*
 * Shows a list of server URL strings in a RecyclerView, one row inflated from item_server_url per
 * entry. serverUrls must be assigned before the adapter is attached, because getItemCount and
 * binding read it directly. Each bound row sends its clicks to the optional onItemClick callback.
 */
package com.zendelia.urlswitch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ServerDialogAdapter : RecyclerView.Adapter<ServerDialogAdapter.ViewHolder>() {

    /**
     * Must be set before the first layout pass. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serverUrls: List<String>

    // Receives the clicked item view, its layout position and its URL; nothing assigns it
    private var onItemClick: ((View, Int, String) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.urlText.text = serverUrls[position]
        holder.urlText.setOnClickListener {
            onItemClick?.invoke(holder.itemView, holder.layoutPosition, serverUrls[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_server_url, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int =
        serverUrls.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val urlText: TextView = itemView.findViewById<TextView>(R.id.tv)
    }
}
