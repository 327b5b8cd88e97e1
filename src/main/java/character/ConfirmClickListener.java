package character;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ir.zalrotec.R;
import ir.zalrotec.ui.fragment.chooseAiCharacter.ChooseAiCharacterFragment;

/** Confirm on the choose-character screen: opens the AI chat with the sample and the picked character. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ChooseAiCharacterFragment fragment;
    public final String categoryTitle;
    public final String sampleTitle;
    public final String language;

    public ConfirmClickListener(ChooseAiCharacterFragment fragment, String categoryTitle, String sampleTitle, String language) {
        this.fragment = fragment;
        this.categoryTitle = categoryTitle;
        this.sampleTitle = sampleTitle;
        this.language = language;
    }

    @Override
    public void onClick(View view) {
        // The button is enabled only once a character is picked.
        CharacterSelectionCallback character = fragment.selectionCallback;
        Bundle args = new Bundle();
        args.putString("category", categoryTitle);
        args.putString("sample", sampleTitle);
        args.putString("language", language);
        args.putString("characterSex", character.sex);
        args.putInt("characterAvatar", character.avatar);
        NavHostFragment.findNavController(fragment).navigate(R.id.aiChatFragment, args);
    }
}
