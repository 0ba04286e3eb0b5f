// Stand-in for the array map (renamed in the app): androidx SimpleArrayMap with its size in a public field.
package support.collection;

import androidx.collection.SimpleArrayMap;

public class IndexedArrayMap<K, V> extends SimpleArrayMap<K, V> {

	public int size;

	public IndexedArrayMap(int capacity) {
		super(capacity);
	}

	@Override
	public V put(K key, V value) {
		V old = super.put(key, value);
		size = size();
		return old;
	}
}
