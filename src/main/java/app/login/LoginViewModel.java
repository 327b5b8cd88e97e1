package app.login;

import androidx.lifecycle.T_2;
import androidx.lifecycle.q0_2;

import ir.zalrotec.data.local.table.UserDao;

public final class LoginViewModel extends q0_2 {
    public final UserDao userDao;
    public final T_2 registerResult;
    public final T_2 errorMessage;
    public final T_2 loading;

    public LoginViewModel(UserDao userDao) {
        this.userDao = userDao;
        this.registerResult = new T_2();
        this.errorMessage = new T_2();
        this.loading = new T_2();
    }
}
