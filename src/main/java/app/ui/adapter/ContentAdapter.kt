/*
 * Shows three different lists through one RecyclerView adapter, with the constructor used fixing
 * kind: 0 shows avatar names from the drawable resources, 1 shows Explore items and 2 shows Player
 * rows on a timeline. The two shared fields, items and selection, hold a different type for each
 * kind, and both onCreateViewHolder and onBindViewHolder branch on kind and cast to those types.
 * Callers fill the list with submitItems, and for explore they also supply level titles with
 * setLevelTitles. Each of these setters redraws every row. Clicks go to listener through
 * ActionClickListener or ClickDispatcher objects that are set again on every bind.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.datastore.preferences.protobuf.f_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.lesson2.AvatarItemBinding
import app.practice.ui.ClickDispatcher
import app.practice.ui.SwitchLambda
import app.ui.handlers.ActionClickListener
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import app.ui.binding.ExploreItemBinding
import ir.zalrotec.data.local.table.Explore
import ir.zalrotec.data.local.table.Player
import app.ui.binding.DetailItemBinding
import java.util.concurrent.TimeUnit

/**
 * One adapter for three lists, chosen by [kind]: the avatar grid, explore items and
 * player rows. Each kind has its own layout, data model and bind body.
 */
class ContentAdapter private constructor(
    private val kind: Int,
    @JvmField val listener: Function1<*, *>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Elements are String avatar names for kind 0, Explore for kind 1 and Player for kind 2, and
     * onBindViewHolder casts each element to that type.
     */
    @JvmField var items: List<Any?> = emptyList()
    /**
     * For kind 0 this is the selected avatar name, for kind 1 a map from level id to level title,
     * and for kind 2 a set of player ids that are drawn as active.
     */
    @JvmField var selection: Any? = null

    // kind 0 — avatar grid
    constructor(items: ArrayList<String>, initiallySelected: String, onSelect: SwitchLambda) : this(0, onSelect) {
        // The list is kept by reference, not copied. With items avatar3 and avatar5 and
        // initiallySelected avatar9, the selection below becomes avatar3; with an empty list it
        // becomes avatar1.
        this.items = items
        // Keep a selection that is in the list; otherwise take the first entry or the default avatar.
        selection = if (initiallySelected in items) initiallySelected else items.firstOrNull() ?: "avatar1"
        // With stable ids on, RecyclerView uses getItemId, which for this kind is the name's hash,
        // so two equal names get the same id.
        setHasStableIds(true)
    }

    // kind 1 — explore
    constructor(itemClick: (Explore) -> Unit) : this(1, itemClick) {
        // The list starts empty and the level-title map starts empty, so each level label falls
        // back to its id until setLevelTitles is called.
        items = emptyList()
        selection = emptyMap<String, String>()
    }

    // kind 1 — explore, for Java click handlers typed as C6.l_2
    @Suppress("UNCHECKED_CAST")
    constructor(itemClick: C6.l_2) : this(itemClick as (Explore) -> Unit)

    // kind 2 — detail rows
    constructor(onClick: SwitchLambda) : this(2, onClick) {
        // No row is styled as active until selection is replaced by a set that contains the row's
        // Player id.
        items = emptyList()
        selection = emptySet<Int>()
    }

    /**
     * Replaces the list reference and rebinds every row, with no diffing; the new list must hold
     * the element type that the current kind casts to.
     */
    fun submitItems(newList: List<Any?>) {
        items = newList
        notifyDataSetChanged()
    }

    /**
     * Only kind 1 reads this map, as level id to title; rows rebind so their level labels pick up
     * the new titles.
     */
    fun setLevelTitles(titles: LinkedHashMap<*, *>) {
        selection = titles
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = when (kind) {
        0 -> (items as ArrayList<*>).size
        1 -> items.size
        else -> items.size
    }

    /**
     * A kind 0 id is the avatar name's hash code; other kinds keep the default RecyclerView id.
     */
    override fun getItemId(position: Int): Long = when (kind) {
        0 -> (items[position] as String).hashCode().toLong()
        else -> super.getItemId(position)
    }

    /**
     * There is one view type, and kind alone picks the layout. Each required child is looked up by
     * id, and if one is absent an exception is thrown that names the missing resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                val view = f_2.j(parent, 2131558512, parent, false)
                val image = ViewBindings.findChildViewById<ImageView>(view, 2131362298)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362298)
                    )
                // The root is cast to MaterialCardView, so this layout's root must be that class.
                val binding = AvatarItemBinding(view as MaterialCardView, image)
                return CardBindingHolder(this, binding)
            }
            1 -> {
                val view = f_2.j(parent, 2131558516, parent, false)
                // Id of the first required child view that is missing
                var missingId = 2131362277
                // Before each lookup, missingId is advanced to the id being searched for, so if
                // the chain stops, the throw below names the first child that returned null.
                val image = ViewBindings.findChildViewById<ImageView>(view, 2131362277)
                if (image != null) {
                    missingId = 2131362279
                    // This card only has to exist; it is not passed into the binding.
                    if (ViewBindings.findChildViewById<CardView>(view, 2131362279) != null) {
                        missingId = 2131362702
                        val artistText = ViewBindings.findChildViewById<TextView>(view, 2131362702)
                        if (artistText != null) {
                            missingId = 2131362703
                            val freeText = ViewBindings.findChildViewById<TextView>(view, 2131362703)
                            if (freeText != null) {
                                missingId = 2131362704
                                val levelText = ViewBindings.findChildViewById<TextView>(view, 2131362704)
                                if (levelText != null) {
                                    missingId = 2131362708
                                    val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362708)
                                    if (titleText != null) {
                                        val binding = ExploreItemBinding(
                                            view as ConstraintLayout, image, artistText, freeText, levelText, titleText
                                        )
                                        return ConstraintHolder2(binding)
                                    }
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
            else -> {
                val view = f_2.j(parent, 2131558528, parent, false)
                // Id of the first required child view that is missing
                var missingId = 2131362010
                // Eight children are required here, and they are checked in the order they are
                // passed to DetailItemBinding.
                val firstCard = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362010)
                if (firstCard != null) {
                    missingId = 2131362265
                    val secondCard = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362265)
                    if (secondCard != null) {
                        missingId = 2131362269
                        val thirdCard = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362269)
                        if (thirdCard != null) {
                            missingId = 2131362510
                            val firstText = ViewBindings.findChildViewById<TextView>(view, 2131362510)
                            if (firstText != null) {
                                missingId = 2131362511
                                val secondText = ViewBindings.findChildViewById<TextView>(view, 2131362511)
                                if (secondText != null) {
                                    missingId = 2131362512
                                    val thirdText = ViewBindings.findChildViewById<TextView>(view, 2131362512)
                                    if (thirdText != null) {
                                        missingId = 2131362722
                                        val firstLine = ViewBindings.findChildViewById<View>(view, 2131362722)
                                        if (firstLine != null) {
                                            missingId = 2131362723
                                            val secondLine = ViewBindings.findChildViewById<View>(view, 2131362723)
                                            if (secondLine != null) {
                                                val binding = DetailItemBinding(
                                                    view as ConstraintLayout, firstCard, secondCard, thirdCard,
                                                    firstText, secondText, thirdText, firstLine, secondLine
                                                )
                                                // The parent's context is stored in the holder so
                                                // that color lookups during bind do not have to go
                                                // back to the parent.
                                                val context = parent.context
                                                return ContextViewHolder(this, binding, context)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {

        0 -> {
            // The holder is cast without checking, which depends on onCreateViewHolder having
            // built this holder class for the same kind.
            holder as CardBindingHolder
            val avatar = items[position] as String
            // An avatar is drawn as selected when its name equals the stored selection.
            val selected = avatar == selection as String
            val card = holder.binding.root as MaterialCardView
            val image = holder.binding.image as ImageView
            val context = card.context

            // An unknown name resolves to 0; the image is then left as it is.
            val resId = context.resources.getIdentifier(
                avatar, "drawable", context.packageName
            )
            if (resId != 0) image.setImageResource(resId)
            // The content description is always the raw name, even when no drawable was found for
            // it.
            image.contentDescription = avatar

            // We control the stroke manually so it only appears when selected
            card.strokeColor = if (selected)
                // The selected avatar gets this color resource as its stroke, and every other
                // avatar gets a transparent stroke.
                context.getColor(2131099685)
            else
                context.getColor(android.R.color.transparent)

            // A new listener is set on each bind, so a recycled card always carries the avatar and
            // holder of its current position.
            card.setOnClickListener(
                ActionClickListener(holder.owner, avatar, holder, 1)
            )
        }

        1 -> {
            holder as ConstraintHolder2
            val item = items[position] as Explore
            // This cast expects the map supplied by setLevelTitles, or the empty map set by the
            // constructor.
            val levelTitles = selection as Map<Any?, String?>
            with(holder.binding) {
                val titleView = title as TextView
                val imageView = image as ImageView
                // Bind texts...
                titleView.text = item.title
                (artist as TextView).text = item.artistName

                // Fall back to the level id when there is no title for it
                val levelLabel = levelTitles[item.lessonLevelId] ?: item.lessonLevelId.toString()
                (level as TextView).text = levelLabel

                // Show/Hide "Free" badge
                (free as TextView).isVisible = item.isFree

                // ✅ LOAD IMAGE WITH GLIDE
                val context = imageView.context
                val imageUrl = item.imageUrl
                // A null, empty or whitespace-only URL goes to the local fallback image instead of
                // to Glide.
                if (!imageUrl.isNullOrBlank()) {
                    // The same drawable is used as both the placeholder and the error image, so a
                    // failed load looks the same as a missing URL.
                    Glide.with(context)
                        .load(imageUrl)
                        .centerCrop()
                        .placeholder(2131230892)
                        .error(2131230892)
                        .into(imageView)
                } else {
                    // Fallback to a local resource
                    Glide.with(context).clear(imageView)
                    // Glide's clear above cancels any request still pending for this recycled
                    // view, so an older load cannot later replace this resource.
                    imageView.setImageResource(2131230892)
                }

                // Set click listener on the item
                (root as ConstraintLayout).setOnClickListener(
                    ClickDispatcher(7, listener, item)
                )
            }
        }

        else -> {
            holder as ContextViewHolder
            val item = items[position] as Player
            // The first and last rows hide the timeline line on their outer side; when there is a
            // single row, both lines are hidden.
            val isFirst = position == 0
            val isLast = position == items.size - 1
            val onClick = listener as SwitchLambda
            val context = holder.context
            with(holder.binding) {
                val titleView = title as TextView
                val mainCard = selectionCard as MaterialCardView
                val bottom = bottomLine
                val top = topLine
                titleView.text = item.title
                subtitle.text = item.titleFa
                // If the title's layout uses marquee ellipsizing, the view only scrolls while it
                // is selected, so this is set on each bind.
                titleView.isSelected = true
                // Seconds are truncated to whole minutes, so 150 seconds shows 2 and 59 seconds
                // shows 0, followed by a fixed suffix.
                duration.text = "${
                    TimeUnit.SECONDS.toMinutes(item.durationSec.toLong())
                } دقیقه "
                top.visibility = if (isFirst) View.INVISIBLE else View.VISIBLE
                bottom.visibility = if (isLast) View.INVISIBLE else View.VISIBLE

                // Active/inactive styling
                if (item.id in holder.owner.selection as Set<Any?>) {
                    // Active rows use one color for the stroke, the icon background and both
                    // lines.
                    val activeColor = context.getColor(2131099686)
                    mainCard.strokeColor = activeColor
                    (iconCard as MaterialCardView).setCardBackgroundColor(activeColor)
                    top.setBackgroundColor(activeColor)
                    bottom.setBackgroundColor(activeColor)
                } else {
                    // Inactive rows use this color for the stroke and the lines, but the icon card
                    // gets a separate timeline color.
                    val offColor = context.getColor(2131099779)
                    mainCard.strokeColor = offColor
                    (iconCard as MaterialCardView).setCardBackgroundColor(context.getColor(ir.zalrotec.R.color.learn_timeline))
                    top.setBackgroundColor(offColor)
                    bottom.setBackgroundColor(offColor)
                }
                (clickCard as MaterialCardView).setOnClickListener(
                    ClickDispatcher(11, onClick, item)
                )
            }
        }
        }
    }

    /**
     * Rebinds every row without any change to the data.
     */
    fun f() = notifyDataSetChanged()

    /**
     * Rebinds only the row at this position, for example after the selection changed.
     */
    fun g(position: Int) = notifyItemChanged(position)
}
