/*
 * Exposes user data as uiState, built from the repository's userFlow wrapped in MappedFlow and
 * seeded with ProfileState(511), whose loading flag is true. A separate boolean flow starts false,
 * and loadingFlow is the same object as loading.
 */
package app.profile;

import kotlinx.coroutines.flow.StateFlow;
import P6.Y_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import flow.MappedFlow;

import ir.zalrotec.data.local.table.UserDao;
import ir.zalrotec.data.repository.UserRepository;

public final class UserProfileViewModel extends ViewModel {

    public final StateFlow uiState;
    public final UserDao userDao;

    public final MutableStateFlow loading;
    public final MutableStateFlow loadingFlow;

    public UserProfileViewModel(UserRepository repository, UserDao userDao) {
        this.userDao=userDao;


        uiState = P6.k.n(new MappedFlow(repository.userFlow(), 5), ViewModelKt.getViewModelScope(this), new Y_2(), new ProfileState(511));

        loading=P6.k.b(false);
        loadingFlow=loading;
    }
}
