/*
 * Lists either lesson levels or languages through a diffing ListAdapter, with the constructor used
 * choosing the kind and its diff callback. Rows come in through w, which forwards to submitList,
 * and getItem gives each row's LessonLevel or Lang. selectedLevel is compared with each item's id
 * to decide its highlight. setSelectedLevel changes that value and rebinds only the rows that lose
 * or gain the highlight. Only active language cards pass their clicks to an ActionClickListener
 * that holds this adapter.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.datastore.preferences.protobuf.f_2
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.practice.ui.SwitchLambda
import app.ui.handlers.ActionClickListener
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import ir.zalrotec.data.local.table.Lang
import ir.zalrotec.data.local.table.LessonLevel
import language.BottomSheetLanguageBinding

/**
 * The kind is fixed at construction; kind 0 diffs with ItemDiffCallback(9) and kind 1 with
 * INSTANCE_FOR_LANG.
 */
class LevelLangAdapter private constructor(
    private val kind: Int,
    diffCallback: ItemDiffCallback,
    val levelLangListener: Function1<*, *>
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    // kind 0 — level pills
    constructor(listener: SwitchLambda) : this(0, ItemDiffCallback(9), listener)

    // kind 1 — language cards
    constructor(listener: SwitchLambda, @Suppress("UNUSED_PARAMETER") dummy: Byte)
        : this(1, ItemDiffCallback.INSTANCE_FOR_LANG, listener)

    /**
     * Holds the id of the highlighted item, or null when nothing is highlighted; both kinds
     * compare it with their item ids.
     */
    @JvmField var selectedLevel: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                // The non-null assertion throws right away if no view comes back.
                val view = f_2.j(parent, 2131558517, parent, false)!!
                return TextHolder(this, view)
            }
            else -> {
                val view = f_2.j(parent, 2131558533, parent, false)
                // Id of the first required child view that is missing
                var missingId = 2131362265
                // This card only has to exist; the binding uses the root view, cast to
                // MaterialCardView, as its card.
                if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131362265) != null) {
                    missingId = 2131362329
                    // Before each lookup, missingId is advanced to the id being searched for, so
                    // the throw below names the first child that is absent.
                    val image = ViewBindings.findChildViewById<ImageView>(view, 2131362329)
                    if (image != null) {
                        missingId = 2131362557
                        val overlayText = ViewBindings.findChildViewById<TextView>(view, 2131362557)
                        if (overlayText != null) {
                            missingId = 2131362732
                            val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131362732)
                            if (subtitleText != null) {
                                missingId = 2131362733
                                val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362733)
                                if (titleText != null) {
                                    val binding = BottomSheetLanguageBinding(
                                        view as MaterialCardView, image, overlayText, subtitleText, titleText
                                    )
                                    return ExpandableCardHolder(this, binding)
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {

        0 -> {
            holder as TextHolder
            val item = getItem(position) as LessonLevel
            // A null selectedLevel means no pill is selected.
            val isSelected = selectedLevel != null && item.id == selectedLevel!!.toInt()

            // The label falls back from title to titleFa to the id, so a level with id 4 and no
            // titles shows 4.
            var label = item.title
            if (label==null)
                label= item.titleFa
            if (label==null)
                label= item.id.toString()

            holder.label.text = label
            // The selection is shown only through the row's selected state; no style is set here.
            holder.itemView.isSelected = isSelected
        }

        else -> {
            holder as ExpandableCardHolder
            val item = getItem(position) as Lang
            // Language cards compare the same selectedLevel field with the Lang id.
            val isSelected = selectedLevel != null && item.id == selectedLevel!!.toInt()
            val binding = holder.binding
            val owner = holder.adapter
            with(binding) {
                val titleView = title as TextView
                val imageView = image2 as ImageView
                val cardView = card as MaterialCardView
                val overlayView: View = overlay as TextView
                titleView.text = item.title
                (subtitle as TextView).text = item.titleFa

                // Only active languages get a click listener here. Inactive ones show the overlay
                // and have any earlier listener cleared.
                if (item.isActiveInApp) {
                    overlayView.isVisible = false
                    cardView.setOnClickListener(
                        ActionClickListener(
                            owner,
                            item,
                            holder,
                            3
                        )
                    )
                } else {
                    overlayView.isVisible = true
                    cardView.setOnClickListener(null)
                }

                // Disk caching is off, and the item id is added to the cache key, so items that
                // share a URL are cached separately in memory.
                Glide.with(imageView.context)
                    .load(item.imageUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .signature(com.bumptech.glide.signature.ObjectKey(item.id))
                    .centerCrop()
                    .placeholder(2131230892)
                    .into(imageView)

                // The selected stroke is 2 dp converted to pixels; at a density of 3 that gives 6
                // pixels, and unselected cards get no stroke.
                val density = cardView.resources.displayMetrics.density
                cardView.strokeWidth = if (isSelected) (2 * density).toInt() else 0
                cardView.setStrokeColor(com.bumptech.glide.c_2.m(cardView, 2130968871))

                // Elevation effect
                cardView.cardElevation = if (isSelected) 8f else 4f
            }
        }
        }
    }

    /**
     * An unchanged value returns early and rebinds nothing. Otherwise the old row is found before
     * the field changes and the new row after it; for example, moving from 3 to 5 rebinds the rows
     * whose ids are 3 and 5. Every item in the current list is cast to LessonLevel.
     */
    fun setSelectedLevel(level: Int?) {
        if (selectedLevel == level) return
        val oldPosition = currentList.indexOfFirst { item ->
            val id = (item as LessonLevel).id
            selectedLevel != null && id == selectedLevel!!.toInt()
        }

        selectedLevel = level

        val newPosition = currentList.indexOfFirst { item ->
            val id = (item as LessonLevel).id
            selectedLevel != null && id == selectedLevel!!.toInt()
        }

        // indexOfFirst gives -1 when no row matches, such as for a null value or an id not in the
        // list, and that case is skipped.
        if (oldPosition != -1) notifyItemChanged(oldPosition)
        if (newPosition != -1) notifyItemChanged(newPosition)
    }

    /**
     * Returns the element at the position in the current list, which is a LessonLevel or a Lang
     * depending on the kind.
     */
    fun v(position: Int): Any = getItem(position)

    fun g(position: Int) = notifyItemChanged(position)

    /** ListAdapter.submitList under its shrunk name. */
    fun w(list: List<Any?>?) = submitList(list)
}
