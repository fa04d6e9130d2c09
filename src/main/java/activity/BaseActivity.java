package activity;

/** Base of MainActivity; HostActivity and ComponentActivityBase are its supertypes. */
public abstract class BaseActivity extends HostActivity {
}
