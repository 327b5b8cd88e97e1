/*
 * Collects streak screen states and applies each one to the views and the calendar view model.
 * Once a state has finished loading and carries a profile, it shows both layouts and sets the
 * three texts. It then rebuilds the view model's learned and saved day sets and its best and
 * current streaks from the state's items, and reloads a month. Last it picks background and icon
 * resources from the streak flag and count. Otherwise it only hides the two layouts.
 */
package app.streak.calendar;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.zalrotec.data.local.table.StreakItemEntity;
import ir.zalrotec.ui.fragment.calendar.StreakFragment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StreakUiRenderer implements kotlinx.coroutines.flow.FlowCollector {
   public final TextView titleView;
   public final TextView statsView;
   public final TextView summaryView;
   public final StreakFragment fragment;
   public final LinearLayout leftLayout;
   public final LinearLayout rightLayout;
   public final ImageView iconView;

   public StreakUiRenderer(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, StreakFragment streakFragment, ImageView imageView) {
      this.leftLayout = linearLayout;
      this.rightLayout = linearLayout2;
      this.titleView = textView;
      this.statsView = textView2;
      this.summaryView = textView3;
      this.fragment = streakFragment;
      this.iconView = imageView;
   }

   @Override
   public final Object emit(Object o, kotlin.coroutines.Continuation continuation) {
      StreakScreenState state = (StreakScreenState) o;
      boolean isLoading = state.isLoading;
      // Holds the state's currentStreak; below it picks the icon tier.
      int animRes = state.currentStreak;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      View rightView = this.rightLayout;
      View leftView = this.leftLayout;
      if (!isLoading && state.profile != null) {
         leftView.setVisibility(0);
         rightView.setVisibility(0);
         // Texts are wired as follows: the title gets the remaining savers, stats gets the best
         // record, and summary gets the current streak.
         this.titleView.setText(state.remainSaversText);
         this.statsView.setText(state.bestRecordText);
         this.summaryView.setText(state.currentStreakText);
         // Without a view model the texts still update, but no recount or month reload happens.
         CalendarViewModel cal = this.fragment.streakEntry;
         if (cal != null) {
            List items = state.items;
            Intrinsics.checkNotNullParameter(items, "newItems");
            cal.streaks = items;
            HashSet learnedDays = cal.learnedDays;
            // Both sets and both counters are reset first, so each emit recomputes them from
            // scratch rather than adding to the previous run.
            learnedDays.clear();
            HashSet savedDays = cal.savedDays;
            savedDays.clear();
            cal.bestStreak = 0;
            cal.currentStreak = 0;
            JalaliCalendar calendar = cal.calendar;
            LocalDate today = calendar.today();
            LocalDate yesterday = today.minusDays(1L);
            for (StreakItemEntity entity : (List<StreakItemEntity>) cal.streaks) {
               PersianDate startDate = CalendarViewModel.parseDate(entity.getStartDate());
               String end = entity.getEndDate();
               // A streak with no end date counts as a single day.
               if (end == null) {
                  end = entity.getStartDate();
               }
               PersianDate endDate = CalendarViewModel.parseDate(end);
               LocalDate gregorianStart = calendar.toGregorian(startDate);
               if (gregorianStart == null) {
                  // An entity whose start or end does not map to a known month is skipped
                  // entirely, including its saved days.
                  continue;
               }
               LocalDate gregorianEnd = calendar.toGregorian(endDate);
               if (gregorianEnd == null) {
                  continue;
               }
               // Mark every day of the streak as learned
               for (LocalDate day = gregorianStart; !day.isAfter(gregorianEnd); day = day.plusDays(1L)) {
                  // Each Gregorian day is converted back, so days past a month boundary get their
                  // own month's key.
                  PersianDate jalaliDay = calendar.toJalali(day);
                  if (jalaliDay != null) {
                     learnedDays.add(CalendarViewModel.dateKey(jalaliDay));
                  }
               }
               Iterator iterator = entity.getSavedDays().iterator();
               while (iterator.hasNext()) {
                  // Entries for which StringsKt.toIntOrNull returns null are dropped.
                  Integer parsed = kotlin.text.StringsKt.toIntOrNull((String) iterator.next());
                  if (parsed != null) {
                     savedDays.add(parsed);
                  }
               }
               // Inclusive count: start 2024-03-20 and end 2024-03-22 give 2 + 1 = 3. An end
               // before the start gives zero or less, which is clamped to 1.
               int streakLength = (int) ChronoUnit.DAYS.between(gregorianStart, gregorianEnd) + 1;
               if (streakLength < 1) {
                  streakLength = 1;
               }
               if (streakLength > cal.bestStreak) {
                  cal.bestStreak = streakLength;
               }
               // A streak that ended today or yesterday is still the current one
               LocalDate lastDay = calendar.toGregorian(endDate);
               if (Intrinsics.areEqual(lastDay, today) || Intrinsics.areEqual(lastDay, yesterday)) {
                  // Later entities overwrite earlier ones, so the last matching entity in list
                  // order sets the current streak.
                  cal.currentStreak = streakLength;
               }
            }
            MonthState value = (MonthState) cal.mutableState.getValue();
            // Year and month are each chosen in the same order: the month already shown, then
            // today's Jalali date, then the first item's start date, then 1400 and 1.
            PersianDate todayJalali = calendar.toJalali(calendar.today());
            Integer firstMonth = null;
            int year;
            if (value != null) {
               year = value.jalaliYear;
            } else if (todayJalali != null) {
               year = todayJalali.jalaliYear;
            } else {
               StreakItemEntity first = (StreakItemEntity) kotlin.collections.CollectionsKt.firstOrNull((java.util.List) cal.streaks);
               String startText;
               Integer firstYear;
               if (first != null && (startText = first.getStartDate()) != null) {
                  firstYear = CalendarViewModel.parseDate(startText).jalaliYear;
               } else {
                  firstYear = null;
               }
               year = firstYear != null ? firstYear.intValue() : 1400;
            }
            int month;
            if (value != null) {
               month = value.jalaliMonth;
            } else if (todayJalali != null) {
               month = todayJalali.jalaliMonth;
            } else {
               StreakItemEntity first = (StreakItemEntity) kotlin.collections.CollectionsKt.firstOrNull((java.util.List) cal.streaks);
               if (first != null) {
                  String startText = first.getStartDate();
                  if (startText != null) {
                     firstMonth = CalendarViewModel.parseDate(startText).jalaliMonth;
                  }
               }
               month = firstMonth != null ? firstMonth.intValue() : 1;
            }
            // Because the shown month wins, reloading keeps the user on the month they were
            // viewing.
            cal.loadMonth(year, month);
         }

         boolean isStreakOngoing = state.isStreakOngoing;
         ImageView icon = this.iconView;
         // The first resource set is used only while the streak is ongoing and the count is
         // positive; otherwise the second set is used.
         if (isStreakOngoing && animRes > 0) {
            leftView.setBackgroundResource(2131099682);
            rightView.setBackgroundResource(2131099682);
            // Three icon tiers: below 7, 7 to 20, and above 20. For example, a count of 7 takes
            // the middle icon and 21 takes the last.
            icon.setImageResource(animRes < 7 ? 2131231047 : animRes <= 20 ? 2131231048 : 2131231049);
            return unit;
         }

         leftView.setBackgroundResource(2131099683);
         rightView.setBackgroundResource(2131099683);
         icon.setImageResource(animRes < 7 ? 2131231036 : animRes <= 20 ? 2131231037 : 2131231038);
         return unit;
      }

      // The layouts are made invisible rather than gone, so they keep their space while loading or
      // when there is no profile.
      leftView.setVisibility(4);
      rightView.setVisibility(4);
      return unit;
   }
}
