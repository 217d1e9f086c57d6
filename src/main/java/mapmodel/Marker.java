package mapmodel;

// A marker on the map.
public class Marker {
}
