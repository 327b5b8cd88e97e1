package character;

/** The character picked on the choose-character screen, with what the chat screen is given for it. */
public enum CharacterSelectionCallback {
    MALE("male", ir.zalrotec.R.drawable.ic_male),
    FEMALE("female", ir.zalrotec.R.drawable.ic_female);

    public final String sex;
    public final int avatar;

    CharacterSelectionCallback(String sex, int avatar) {
        this.sex = sex;
        this.avatar = avatar;
    }
}
