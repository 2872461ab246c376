// Stand-in for Firebase's Node: an immutable JSON tree (leaf value or children) with an optional priority.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Node implements Iterable<NamedNode> {
    /** Integer keys first, in numeric order, then the other keys in string order. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            return ia.compareTo(ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    public static final Node EMPTY = new Node(null, new TreeMap<>(KEY_ORDER), null);

    /** String, Long, Double or Boolean for a leaf; null otherwise. */
    private final Object leaf;
    private final TreeMap<String, Node> children;
    private final Node priority;

    private Node(Object leaf, TreeMap<String, Node> children, Node priority) {
        this.leaf = leaf;
        this.children = children;
        this.priority = priority;
    }

    /** Builds a node from an org.json value; JSON null and empty objects or arrays give the empty node. */
    public static Node fromJson(Object json) {
        if (json == null || json == JSONObject.NULL) {
            return EMPTY;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            TreeMap<String, Node> map = new TreeMap<>(KEY_ORDER);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Node child = fromJson(object.opt(key));
                if (!child.isEmpty()) {
                    map.put(key, child);
                }
            }
            return map.isEmpty() ? EMPTY : new Node(null, map, null);
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            TreeMap<String, Node> map = new TreeMap<>(KEY_ORDER);
            for (int i = 0; i < array.length(); i++) {
                Node child = fromJson(array.opt(i));
                if (!child.isEmpty()) {
                    map.put(String.valueOf(i), child);
                }
            }
            return map.isEmpty() ? EMPTY : new Node(null, map, null);
        }
        if (json instanceof Double || json instanceof Float || json instanceof java.math.BigDecimal) {
            return new Node(((Number) json).doubleValue(), new TreeMap<>(KEY_ORDER), null);
        }
        if (json instanceof Number) {
            return new Node(((Number) json).longValue(), new TreeMap<>(KEY_ORDER), null);
        }
        if (json instanceof String || json instanceof Boolean) {
            return new Node(json, new TreeMap<>(KEY_ORDER), null);
        }
        throw new IllegalArgumentException("Unsupported JSON value: " + json);
    }

    /** Plain value: a Map for children, a List when the keys are array indexes, the leaf value, or null when empty. */
    public Object getValue() {
        return w(false);
    }

    /** Value; with export format the priority is included (".value"/".priority") and arrays stay maps. */
    public Object w(boolean exportFormat) {
        if (isEmpty()) {
            return null;
        }
        if (leaf != null) {
            if (exportFormat && priority != null) {
                Map<String, Object> map = new HashMap<>();
                map.put(".value", leaf);
                map.put(".priority", priority.getValue());
                return map;
            }
            return leaf;
        }
        Map<String, Object> map = new HashMap<>();
        boolean allIndexes = true;
        int maxIndex = 0;
        for (Map.Entry<String, Node> entry : children.entrySet()) {
            map.put(entry.getKey(), entry.getValue().w(exportFormat));
            Integer index = intKey(entry.getKey());
            if (index == null || index < 0) {
                allIndexes = false;
            } else {
                maxIndex = Math.max(maxIndex, index);
            }
        }
        if (!exportFormat && allIndexes && maxIndex < 2 * children.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(maxIndex + 1, null));
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                list.set(Integer.parseInt(entry.getKey()), entry.getValue());
            }
            return list;
        }
        if (exportFormat && priority != null) {
            map.put(".priority", priority.getValue());
        }
        return map;
    }

    /** Immediate child, or the empty node. */
    public Node n(ChildKey key) {
        Node child = children.get(key.key);
        return child == null ? EMPTY : child;
    }

    /** Node at path below this one, or the empty node. */
    public Node o(Path path) {
        Node node = this;
        for (int i = path.start; i < path.end; i++) {
            node = node.n(path.pieces[i]);
        }
        return node;
    }

    public boolean isEmpty() {
        return leaf == null && children.isEmpty();
    }

    /** Has a child under key. */
    public boolean j(ChildKey key) {
        return children.containsKey(key.key);
    }

    /** Is a leaf (a single value). */
    public boolean t() {
        return leaf != null;
    }

    /** This node with a new priority; the empty node has none. */
    public Node y(Node newPriority) {
        if (isEmpty()) {
            return this;
        }
        return new Node(leaf, children, newPriority == null || newPriority.isEmpty() ? null : newPriority);
    }

    /** This node with child key set to child; an empty child removes it. A leaf gains children only from a non-empty child. */
    public Node withChild(ChildKey key, Node child) {
        if (leaf != null && child.isEmpty()) {
            return this;
        }
        TreeMap<String, Node> map = new TreeMap<>(KEY_ORDER);
        if (leaf == null) {
            map.putAll(children);
        }
        if (child.isEmpty()) {
            map.remove(key.key);
        } else {
            map.put(key.key, child);
        }
        return map.isEmpty() ? EMPTY : new Node(null, map, priority);
    }

    /** Children in key order. */
    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> entries = new ArrayList<>();
        for (Map.Entry<String, Node> entry : children.entrySet()) {
            entries.add(new NamedNode(new ChildKey(entry.getKey()), entry.getValue()));
        }
        return Collections.unmodifiableList(entries).iterator();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Node)) {
            return false;
        }
        Node node = (Node) other;
        return Objects.equals(leaf, node.leaf) && children.equals(node.children) && Objects.equals(priority, node.priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(leaf, children, priority);
    }

    private static Integer intKey(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value < Integer.MIN_VALUE || value > Integer.MAX_VALUE ? null : (int) value;
    }
}
