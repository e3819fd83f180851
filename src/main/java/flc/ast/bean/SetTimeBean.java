package flc.ast.bean;

/**
 * One duration choice in seconds, and whether it is the selected one.
 */
public class SetTimeBean {
    private final int duration;
    private boolean selected;

    public SetTimeBean(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
