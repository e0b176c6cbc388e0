/*
 * Supplies pages to a youth banner. onCreateHolder inflates a full-size page holding an image and
 * a caption, and onBindView loads the image with Coil and sets the caption by banner type. The
 * inflater is made from the first parent's context and reused for later pages.
 */
package com.zendelia.job.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.base.bean.BannerDataBean
import com.zendelia.job.R
import com.youth.banner.adapter.BannerAdapter
import coil.Coil
import coil.request.ImageRequest

/**
 * banner适配器
 */
class HomeBannerAdapter protected constructor() : BannerAdapter<BannerDataBean, HomeBannerAdapter.BannerViewHolder>(null) {

    private var inflater: LayoutInflater? = null

    override fun onBindView(holder: BannerViewHolder?, data: BannerDataBean, position: Int, size: Int) {
        holder?.let {
            it.imageView?.apply {
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(data.imgUrl).target(this).build())
            }
        }

        // Type 2 shows its special text. Every other type clears the caption, because holders are
        // reused and would otherwise keep an earlier page's text.
        when (data.bannerType) {
            2 -> { //特方广告
                holder?.let {
                    it.descView?.text = data.specialBannerText
                }
            }
            else -> {
                holder?.let {
                    it.descView?.text = ""
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        if (inflater == null){
            inflater = LayoutInflater.from(parent.getContext());
        }

        // Inflating with a null parent drops the layout's root params, so full-size params are set
        // by hand before the holder is built.
        val itemView = inflater!!.inflate(R.layout.item_home_banner, null, false)
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(itemView)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val imageView:ImageView = itemView.findViewById(R.id.iv_bg)
        val descView:TextView = itemView.findViewById(R.id.tv_desc)
    }


}
