/*
 * Exposes the stored user as uiState, and a separate status flow for profile updates. loading
 * starts at Idle, and loadingFlow is the same MutableStateFlow, so a write through either is seen
 * by collectors of both.
 */
package app.profile;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.flow.StateFlow;
import P6.Y_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import ir.zalrotec.data.repository.UserRepository;

public final class ProfileEditViewModel extends ViewModel{

    public final UserRepository repository;
    public final StateFlow uiState;

    public final MutableStateFlow loading;
    public final MutableStateFlow loadingFlow;

    public ProfileEditViewModel(UserRepository repository) {

        this.repository=repository;
        uiState=P6.k.n(repository.userFlow(), ViewModelKt.getViewModelScope(this),new Y_2(),null);

        loading=P6.k.b(Idle.INSTANCE);
        loadingFlow=loading;


    }

    /**
     * UpdateUserJob receives the new values and this view model, and runs in viewModelScope, so it
     * is tied to this view model's lifetime.
     */
    public final void submitProfile(int u_id, String userName, String firstName, String lastName, String password) {
        // Switches the state to loading before the update job starts.
        loading.setValue(Loading.INSTANCE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this),  null,new UpdateUserJob(userName,firstName,lastName,u_id,password,this,null),3);



    }



}
