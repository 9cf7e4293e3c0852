// Stand-in for an unidentified library's progress controller (WallTask 12 stops it): only the member this app calls.
package progress;

public class ProgressController {
    public boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }
}
