/*
 * Binds learning-list entries into item_know rows with load-more support, filling avatar, name,
 * title, content and the collect, like and forward counts, plus an optional image grid. The
 * collect and like icons each pick their drawable and click action from the item's current flag. A
 * click calls the matching KnowModel method (collect/unCollect, like/unLike) with the item id and
 * the layout position taken at bind time. imgPath is a comma-separated string that becomes
 * DataImageList entries for a per-row KnowItemImageAdapter in a three-column grid. The adapter and
 * imgList fields are overwritten on every bind, so they reflect only the most recently bound row.
 */
package com.quaranix.deepwordandroid.adapter

import android.content.Context
import android.util.Log
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.ui.fragment.konw.KnowModel
import com.quaranix.deepwordandroid.ui.view.SpaceItemDecoration
import com.quaranix.deepwordandroid.utils.ext.disappear
import com.quaranix.deepwordandroid.utils.ext.show
import com.quaranix.deepwordandroid.utils.net.data.know.DataLearningListDetail

import me.hgj.jetpackmvvm.base.appContext

class KnowAdapter(private var mContext: Context,private val mModel: KnowModel,private var list :ArrayList<DataLearningListDetail>):
    BaseQuickAdapter<DataLearningListDetail, BaseViewHolder>(R.layout.item_know,list), LoadMoreModule {

    /**
     * Reassigned in convert for each row with a non-empty imgPath, so it refers to the last such
     * row's adapter only.
     */
    lateinit var adapter : KnowItemImageAdapter

    var imgList : ArrayList<String> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: DataLearningListDetail) {
        val imgIv = holder.getView<ImageView>(R.id.iv_img)
        val avatarIv = holder.getView<ImageView>(R.id.know_item_avatar);
        val imageRecycler = holder.getView<RecyclerView>(R.id.rv_grid)
        val collectIv = holder.getView<ImageView>(R.id.iv_know_item_collect)
        val approvalIv = holder.getView<ImageView>(R.id.iv_know_item_approval)
        // Read once per bind; the click lambdas below capture this value rather than reading the
        // position at click time.
        val position = holder.layoutPosition
        if(item.avatar!=null){
            // With the application context, the load is tied to the app's lifecycle rather than to
            // an activity's.
            Glide.with(appContext).load(item.avatar).centerCrop().into(avatarIv)
        }else{
            // 复用的行不能留着上一条的头像
            Glide.with(appContext).clear(avatarIv)
            avatarIv.setImageResource(R.mipmap.icon_default_head_man_large)
        }
        // An empty username is shown as the anonymous-user label instead of a blank.
        holder.setText(R.id.know_item_user_name,if(item.username.isEmpty())"匿名用户" else item.username)
        holder.setText(R.id.know_item_title,item.title)
        holder.setText(R.id.know_item_content,item.content)
        // Counts go through toString so they show as text; an Int passed to setText would be taken
        // as a string resource id.
        holder.setText(R.id.know_item_collect_num,item.collectNum.toString())
        holder.setText(R.id.know_item_approval_num,item.approvalNum.toString())
        holder.setText(R.id.know_item_forward_num,item.forwardNum.toString())
        // Both branches set a listener, so a recycled row never keeps the other state's action. An
        // active star calls unCollect, an inactive one calls collect.
        if(item.collect){
            collectIv.background = ResourcesCompat.getDrawable(mContext.resources,R.mipmap.icon_know_star_active,null)
            collectIv.setOnClickListener {
                mModel.unCollect(item.id,position)
            }
        }else{
            collectIv.background = ResourcesCompat.getDrawable(mContext.resources,R.mipmap.icon_know_star,null)
            collectIv.setOnClickListener {
                mModel.collect(item.id,position)
            }
        }
        // Works the same way as collect: the active icon maps to unLike and the inactive icon to
        // like.
        if(item.like){
            approvalIv.background = ResourcesCompat.getDrawable(mContext.resources,R.mipmap.icon_know_like_active,null)
            approvalIv.setOnClickListener {
                mModel.unLike(item.id,position)
            }
        }else{
            approvalIv.background = ResourcesCompat.getDrawable(mContext.resources,R.mipmap.icon_know_like,null)
            approvalIv.setOnClickListener {
                mModel.like(item.id,position)
            }
        }
        if (item.imgPath.isNotEmpty()) {
            imgList.clear()
            // Splits on commas, so "a.jpg,b.jpg" gives two entries, while a trailing comma adds an
            // empty last entry.
            val imgPath = item.imgPath.split(",");
            Log.i("lintao",item.imgPath)
            val newList = ArrayList<DataImageList>()
            for (it in imgPath){
                // Each entry gets a random double in [0, 1) from Math.random() as its first field.
                newList.add(DataImageList(Math.random(),it))
            }
            adapter = KnowItemImageAdapter(mContext,newList)
            imageRecycler.show()
            // recycled holders keep their decoration, so add it only once
            if (imageRecycler.itemDecorationCount == 0) {
                imageRecycler.addItemDecoration(SpaceItemDecoration())
            }
            // A new three-column layout manager is set on each bind, replacing the one left by the
            // holder's previous row.
            imageRecycler.layoutManager = GridLayoutManager(appContext, 3)
            imageRecycler.adapter = adapter
        } else {
            // Rows without images hide the grid, and the show() call above brings it back when a
            // recycled holder binds a row that has images.
            imageRecycler.disappear()
        }

    }
}
