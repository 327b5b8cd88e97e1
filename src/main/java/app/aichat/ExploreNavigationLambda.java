/*
 * Function object used in two ways chosen by kind. It serves as the receiver body for a nav
 * options builder, as the "$this$navOptions" parameter name shows, and as an item handler that
 * turns an Explore row into navigation arguments for R.id.jExercisesFragment on the held
 * controller.
 */
package app.aichat;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import ir.zalrotec.R;
import ir.zalrotec.data.local.table.Explore;

/**
 * 0 = fills the nav options builder; otherwise navigates with the explore item's fields as arguments.
 */
public final class ExploreNavigationLambda implements C6.l_2 {

    public final int kind;
    public final r0.x_2 navController;

    public ExploreNavigationLambda(r0.x_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Setting fields here changes the builder passed in, so the caller's options carry
                // them after invoke returns; the return value itself is always Unit.
                r0.B_2 options = (r0.B_2) value;
                Intrinsics.checkNotNullParameter(options, "$this$navOptions");
                options.d = this.navController.b.g().u.a;
                options.e = false;
                options.e = true;
                options.f = false;
                options.b = true;
                break;
            }
            default: {
                Explore explore = (Explore) value;
                Intrinsics.checkNotNullParameter(explore, "item");
                // The keys must match the argument names the destination reads. Values are passed
                // exactly as the getters return them, including any nulls.
                o6.f_2[] pairs = new o6.f_2[5];
                Integer id = explore.getId();
                pairs[0] = new o6.f_2("exploreId", id);
                String imageUrl = explore.getImageUrl();
                pairs[1] = new o6.f_2("imageUrl", imageUrl);
                String artistName = explore.getArtistName();
                pairs[2] = new o6.f_2("artistName", artistName);
                String title = explore.getTitle();
                pairs[3] = new o6.f_2("title", title);
                String titleFa = explore.getTitleFa();
                pairs[4] = new o6.f_2("titleFa", titleFa);
                Bundle bundle = a.a_2.c(pairs);
                this.navController.b(R.id.jExercisesFragment, bundle, null);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
