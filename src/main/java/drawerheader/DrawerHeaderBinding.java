package drawerheader;

/** View binding of the drawer header: back button, header actions, avatar and title. */
public final class DrawerHeaderBinding {
    public final Object backButton;
    public final Object headerActions;
    public final Object profileAvatar;
    public final Object screenTitle;

    public DrawerHeaderBinding(Object backButton, Object headerActions, Object profileAvatar, Object screenTitle) {
        this.backButton = backButton;
        this.headerActions = headerActions;
        this.profileAvatar = profileAvatar;
        this.screenTitle = screenTitle;
    }
}
