package unnamed;

public class StateTracker {
    public StateTracker() {
    }

    public void dispatch(RenderContext p0) {
    }

    public void resetFlags() {
    }

    public Object leftButton;

    public Object middleButton;

    public Object rightButton;
}
