package base;

/** The app's activity base, the same AppCompatActivity stand-in as i.h_2. */
public class HostActivity extends i.h_2 {
}
