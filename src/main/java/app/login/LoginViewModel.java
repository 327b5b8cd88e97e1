/*
 * Holds the login screen's user data access object and three separate state objects, one each for
 * loading, success and error, all created with the view model.
 */
package app.login;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import ir.zalrotec.data.local.table.UserDao;

public final class LoginViewModel extends ViewModel {
    public final UserDao userDao;
    public final T_2 loadingState;
    public final T_2 successState;
    public final T_2 errorState;

    public LoginViewModel(UserDao userDao) {
        this.userDao = userDao;
        this.loadingState = new T_2();
        this.successState = new T_2();
        this.errorState = new T_2();
    }
}
