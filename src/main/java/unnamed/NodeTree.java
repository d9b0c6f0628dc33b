package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import multime.MultiME;

/**
 * This class represents a generic tree of nodes.
 */
public final class NodeTree implements Block
{
    private List2 nodes;
    
    static { MultiME.classLoaded("pp"); }
    
    public NodeTree()
    {
        nodes = new BaseObject();
        // The root always sits at index 0, which getRoot relies on.
        addNode(new Record5()); // root
    }
    
    public NodeTree(int tableOffset, DataReader reader) throws IOException
    {
        nodes = RecordParser.parseRecords(reader.fetchBlocks(tableOffset));
        // Visits everything reachable from the root record's start index.
        walk((NodeVisitor)nodes.elementAt(0)); // root
    }
    
    public final void addNode(BiffRecord node)
    {
        nodes.add(node);
    }
    
    public final Record5 getRoot()
    {
        return (Record5)(nodes.elementAt(0));
    }
    
    /**
     * Walks the tree starting at the visitor's start index, visiting every
     * reachable node and descending into nested visitors.
     */
    private final void walk(NodeVisitor visitor) throws IOException
    {
        walk(visitor, new Hashtable());
    }

    /**
     * Iterative depth-first walk. The visited table is shared with nested walks, so each index is
     * visited at most once and cycles end.
     */
    private final void walk(NodeVisitor visitor, Hashtable visited) throws IOException
    {
        int startIndex = visitor.getStartIndex();
        if (!BiffRecord.isValidIndex(startIndex))
            return;
        Stack stack = new Stack();
        pushIndex(stack, visited, startIndex);
        while (!stack.empty()) {
            int index = ((Integer)stack.pop()).intValue();
            BiffRecord node = (BiffRecord)nodes.elementAt(index);
            visitor.visit(node);
            // Compressed nodes are themselves visitors, and their subtree is walked with the same
            // visited table.
            if (node.isCompressed())
                walk((NodeVisitor)node, visited);
            int prevIndex = node.getPrevIndex();
            if (BiffRecord.isValidIndex(prevIndex))
                pushIndex(stack, visited, prevIndex);
            int nextIndex = node.getNextIndex();
            // Next is pushed after prev, so the next sibling is popped and visited first.
            if (BiffRecord.isValidIndex(nextIndex))
                pushIndex(stack, visited, nextIndex);
        }
    }

    /**
     * An index is marked when pushed, not when popped, so it never sits on the stack twice.
     */
    private static void pushIndex(Stack stack, Hashtable visited, int index)
    {
        Integer key = new Integer(index);
        if (!visited.containsKey(key)) {
            visited.put(key, key);
            stack.push(key);
        }
    }

    
    public static void staticSuperCleaningRoutine(){}
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("pp");
    }
}
