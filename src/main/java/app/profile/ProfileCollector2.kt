/*
 * Restarts the app or fills a ProfileFragment's views from each value the flow emits, depending on
 * which constructor built the collector. emit branches on mode: mode 0 expects a Boolean, and mode
 * 1 expects a ProfileState and writes the name, level, last-seen, avatar, count and membership
 * views. The fragment's binding is dereferenced with !! throughout, so emit must run while the
 * view exists.
 */
package app.profile

import android.content.Intent
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import ir.zalrotec.ui.fragment.profile.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ProfileCollector2 : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		when (mode) {
			// The cast throws if a non-Boolean arrives in mode 0, and false does nothing.
			0 -> if (value as Boolean) {
				fragment.requireContext().packageManager
					.getLaunchIntentForPackage(fragment.requireContext().packageName)
					?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
					?.let { fragment.startActivity(it) }
				fragment.requireActivity().finish()
			}

			else -> (value as ProfileState).let { state ->
				fragment.binding!!.nameText.text = state.name ?: "—"
				fragment.binding!!.detailText.text = state.detail ?: "—"
				// Codes A1 to C2 are matched case-insensitively, and any other level string is
				// shown unchanged.
				fragment.binding!!.levelText.text = when (state.level.uppercase()) {
					"A1" -> "Beginner"
					"A2" -> "Elementary"
					"B1" -> "Intermediate"
					"B2" -> "Upper-Intermediate"
					"C1" -> "Advanced"
					"C2" -> "Proficiency"
					else -> state.level
				}
				fragment.binding!!.lastSeenText.text = state.lastSeen?.let {
					val diff = System.currentTimeMillis() - it.time
					// Each unit is truncated from the one before it, with months taken as 30 days
					// and years as 365; for example, a gap of 90 minutes gives min=90, h=1 and
					// d=0, so the hours label is chosen.
					val min = diff / 1000 / 60
					val h = min / 60
					val d = h / 24
					val m = d / 30
					val y = d / 365

					when {
						y > 0 -> "$y سال پیش"
						m > 0 -> "$m ماه پیش"
						d > 0 -> "$d روز پیش"
						h > 0 -> "$h ساعت پیش"
						min > 0 -> "$min دقیقه پیش"
						else -> "همین حالا"
					}
				} ?: "—"
				with(state.avatar?.trim().orEmpty()) {
					fragment.draw(this.ifEmpty { "avatar7" })
				}

				// A null expiry counts as inactive, and planType 4 still needs a future expiry to
				// reach the active branch.
				val isMembershipActive = state.expiresAt?.let {
					it.time > System.currentTimeMillis()
				} ?: false

				fragment.binding!!.countText.text = state.count.toString()

				if (isMembershipActive) {
					fragment.binding!!.inactivePlanView.isVisible = false
					fragment.binding!!.activePlanView.isVisible = true
					fragment.binding!!.activePlanDetails.isVisible = true

					// نمایش عکس و نام بر اساس نوع اشتراک
					val (iconRes, planName) = when (state.planType) {
						2 -> 2131230941 to "نقره\u200cای"
						3 -> 2131230942 to "طلایی"
						4 -> 2131230943 to "الماسی"
						else -> 2131230940 to "برنزی"
					}

					fragment.binding!!.planIcon.setImageResource(iconRes)
					fragment.binding!!.planNameText.text = planName

					// نمایش زمان باقی‌مانده
					if (state.planType==4){
						fragment.binding!!.remainingText.text = "تا همیشه"
					}else{
						fragment.binding!!.remainingText.text = state.expiresAt?.let {
							val now = System.currentTimeMillis()
							if (it.time > now) {
								val calendar = Calendar.getInstance()
								calendar.timeInMillis = now

								val endCalendar = Calendar.getInstance()
								endCalendar.timeInMillis = it.time

								var months = 0
								val tempCalendar = calendar.clone() as Calendar
								// Counts whole calendar months by stepping one month at a time
								// from now until the next step would pass the expiry, and the
								// leftover is truncated to whole days; for example, now Jan 10 and
								// expiry Mar 15 give months=2, ending at Mar 10, and days=5.
								while (true) {
									// ایجاد یک نسخه موقت برای بررسی بدون تغییر در وضعیت اصلی
									val nextMonthCalendar = tempCalendar.clone() as Calendar
									nextMonthCalendar.add(Calendar.MONTH, 1)
									if (nextMonthCalendar.timeInMillis > endCalendar.timeInMillis) {
										break
									}
									months++
									// حلقه بر روی نسخه اصلی کار می‌کند تا تغییرات ذخیره شوند
									tempCalendar.timeInMillis = nextMonthCalendar.timeInMillis
								}
								val remainingMillis = endCalendar.timeInMillis - tempCalendar.timeInMillis
								val days = TimeUnit.MILLISECONDS.toDays(remainingMillis).toInt()


								val durationStr = when {
									months > 0 && days > 0 -> "$months ماه و $days روز"
									months > 0 -> "$months ماه"
									days > 0 -> "$days روز"
									else -> "کمتر از یک روز"
								}

								"تا $durationStr دیگر"
							} else {
								"—"
							}
						} ?: "—"
					}

				} else {
					fragment.binding!!.inactivePlanView.isVisible = true
					fragment.binding!!.activePlanView.isVisible = false
					fragment.binding!!.activePlanDetails.isVisible = false
				}
			}
		}
	}

	constructor(fragment: ProfileFragment) {
		mode = 0;this.fragment = fragment
	}

	constructor(fragment: ProfileFragment, scope: CoroutineScope) {
		mode = 1;this.fragment = fragment
	}

	/**
	 * Set only by the constructors: 0 selects the restart branch and 1 the profile-rendering
	 * branch.
	 */
	val mode: Int
	val fragment: ProfileFragment

	// نام آواتار به شناسهٔ drawable تبدیل می‌شود و در نبود آن، آواتار پیش‌فرض نمایش داده می‌شود
	private fun ProfileFragment.draw(image: String) {
		// One fallback id serves as the placeholder, the error image and the replacement for an
		// unresolved name, because getIdentifier returns 0 when no drawable matches.
		Glide.with(binding!!.avatar).load(
			when {
				image.isBlank() -> 0
				else -> resources.getIdentifier(
					image.trim(),
					"drawable",
					requireContext().packageName
				)
			}.takeIf { it != 0 } ?: 2131230860
		)
			.placeholder(2131230860)
			.error(2131230860)
			.into(binding!!.avatar)
	}
}
