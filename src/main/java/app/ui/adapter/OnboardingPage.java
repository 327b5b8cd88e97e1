/*
 * Describes one onboarding page, an image resource id plus title, description and button texts,
 * with value equality over all four fields.
 */
package app.ui.adapter;

import androidx.datastore.preferences.protobuf.f_2;

public final class OnboardingPage {

    public final int imageRes;

    public final String title;

    public final String description;

    public final String buttonText;

    /**
     * The texts are stored unchecked, but equals and hashCode call methods on them, so a page
     * built with a null text throws NullPointerException from those methods.
     */
    public OnboardingPage(int imageRes, String title, String description, String buttonText) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnboardingPage) {
            OnboardingPage onboardingPage = (OnboardingPage) obj;
            // The int imageRes is compared first, then the three strings by content, so two
            // separately built pages with the same values are equal.
            if (this.imageRes == onboardingPage.imageRes && this.title.equals(onboardingPage.title) && this.description.equals(onboardingPage.description) && this.buttonText.equals(onboardingPage.buttonText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.buttonText.hashCode() + f_2.f(f_2.f(Integer.hashCode(this.imageRes) * 31, this.title, 31), this.description, 31);
    }

    @Override
    public final String toString() {
        int imageResValue = this.imageRes;
        String titleValue = this.title;
        String descriptionValue = this.description;
        String buttonTextValue = this.buttonText;
        StringBuilder builder = w0.a_2.n(imageResValue, "OnboardingPage(imageRes=", ", title=", titleValue, ", description=");
        builder.append(descriptionValue);
        builder.append(", buttonText=");
        builder.append(buttonTextValue);
        builder.append(")");
        return builder.toString();
    }
}
