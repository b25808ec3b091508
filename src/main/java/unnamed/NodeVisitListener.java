/*
 * Callbacks for walking jsoup nodes, each given the node and its depth on entry and on exit.
 */
package unnamed;

public interface  NodeVisitListener {

    public void enterNode(org.jsoup.nodes.g node, int depth);

    public void exitNode(org.jsoup.nodes.g node, int depth);

}
