package unnamed;

public class ItemListener {
    public void onItemSelected(int p0, Object p1) {
    }
}
