// Stand-in for an unidentified library's item type handed to ViewListener (type only).
package viewevents;

public class ViewItem {
}
