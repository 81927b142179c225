/*
 * Binds a mutable list of articles to rows that show an image URI and a title, and passes each row
 * click to the caller's handler with the article and both views. setAll replaces the whole list
 * and redraws everything, while addAll appends and notifies only the new range.
 */
package com.ixvadex.ogero.features.articles

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.entity.Article
import com.ixvadex.ogero.util.inflate

class ArticlesAdapter(
    private val data: MutableList<Article>,
    private val onClick: (Article, View, View) -> Unit
) : RecyclerView.Adapter<ArticlesAdapter.ArticleHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleHolder =
        ArticleHolder(parent.inflate(R.layout.row_article))

    override fun onBindViewHolder(holder: ArticleHolder, position: Int) {
        data[position].also { article ->
            holder.image.setImageURI(article.image)
            holder.title.text = article.title

            holder.itemView.setOnClickListener {
                onClick(article, holder.image, holder.title)
            }
        }
    }

    fun setAll(data: List<Article>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun addAll(data: List<Article>) {
        // The count is taken before appending so the inserted range starts at the old end; with 10
        // rows and 5 new ones, positions 10 to 14 are notified.
        itemCount.also { presentCount ->
            this.data.addAll(data)
            notifyItemRangeInserted(presentCount, data.size)
        }
    }

    class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up on first access and then cached in the holder.
         */
        val image by lazy { view.findViewById<SimpleDraweeView>(R.id.image) }
        val title by lazy { view.findViewById<TextView>(R.id.title) }
    }
}
