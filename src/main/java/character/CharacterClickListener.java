/*
 * Handles a tap on either character card. Both cards are found as the parents of the binding's two
 * inner layouts. The fragment gets the picked character, then the tapped card, then the other
 * card.
 */
package character;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import ir.zalrotec.ui.fragment.chooseAiCharacter.ChooseAiCharacterFragment;

/** Click on a character card: index 0 picks the male character, 1 the female one. */
public final class CharacterClickListener implements View.OnClickListener {
    public final ChooseAiCharacterFragment fragment;
    public final int index;

    public CharacterClickListener(ChooseAiCharacterFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Both cards are looked up again on every click, so layout and layout1 must sit directly
        // inside a MaterialCardView or these casts throw.
        MaterialCardView maleCard = (MaterialCardView) ((LinearLayout) fragment.binding.layout).getParent();
        MaterialCardView femaleCard = (MaterialCardView) ((LinearLayout) fragment.binding.layout1).getParent();
        // Any index other than 0 takes the female branch, so 2 or -1 also pick FEMALE.
        if (index == 0) {
            fragment.onCharacterSelected(CharacterSelectionCallback.MALE, maleCard, femaleCard);
        } else {
            fragment.onCharacterSelected(CharacterSelectionCallback.FEMALE, femaleCard, maleCard);
        }
    }
}
