package fragment;

/**
 * Fragment base of the screens that override onCreateView(inflater, container) and
 * onViewCreated(view); called stands for the shrunk "super was called" flag those overrides set.
 */
public class BaseFragment extends Fragment {
    public boolean called;

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
