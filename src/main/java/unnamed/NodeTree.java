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
    private ObjectList nodes;
    
    static { MultiME.classLoaded("pp"); }
    
    public NodeTree()
    {
        nodes = new ObjectArrayList();
        // The root always sits at index 0, which getRoot relies on.
        addNode(new RootRecord()); // root
    }
    
    public NodeTree(int startBlock, DataReader reader) throws IOException
    {
        nodes = RecordParser.parseRecords(reader.fetchBlocks(startBlock));
        // Visits everything reachable from the root record's start index.
        walk((StorageRecord)nodes.elementAt(0)); // root
    }
    
    public final void addNode(EntryRecord node)
    {
        nodes.add(node);
    }
    
    public final RootRecord getRoot()
    {
        return (RootRecord)(nodes.elementAt(0));
    }
    
    /**
     * Walks the tree starting at the storage's start index, adding every
     * reachable node to it and descending into nested storages.
     */
    private final void walk(StorageRecord storage) throws IOException
    {
        walk(storage, new Hashtable());
    }

    /**
     * Iterative depth-first walk. The visited table is shared with nested walks, so each index is
     * visited at most once and cycles end.
     */
    private final void walk(StorageRecord storage, Hashtable visited) throws IOException
    {
        int startIndex = storage.getStartIndex();
        if (!EntryRecord.isValidIndex(startIndex))
            return;
        Stack stack = new Stack();
        pushIndex(stack, visited, startIndex);
        while (!stack.empty()) {
            int index = ((Integer)stack.pop()).intValue();
            EntryRecord node = (EntryRecord)nodes.elementAt(index);
            storage.addChild(node);
            // Storage nodes hold children of their own, and their subtree is walked with the same
            // visited table.
            if (node.isStorage())
                walk((StorageRecord)node, visited);
            int prevIndex = node.getPrevIndex();
            if (EntryRecord.isValidIndex(prevIndex))
                pushIndex(stack, visited, prevIndex);
            int nextIndex = node.getNextIndex();
            // Next is pushed after prev, so the next sibling is popped and visited first.
            if (EntryRecord.isValidIndex(nextIndex))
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
