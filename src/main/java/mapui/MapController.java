package mapui;

// Controls a map; info-window clicks go to its listener.
public class MapController {
    public Runnable infoWindowListener;

    public static void runInfoWindowListener(MapController controller) {
        // With no listener set, the click is ignored.
        if (controller.infoWindowListener != null) {
            controller.infoWindowListener.run();
        }
    }
}
