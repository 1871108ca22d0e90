// Stand-in for the support library's array map, handed on to the Android framework's ArrayMap.
package android.support.v4.e;

import android.util.ArrayMap;

public class q<K, V>
{

    private final ArrayMap<K, V> a;

    public q()
    {
        a = new ArrayMap<K, V>();
    }

    public q(int i)
    {
        a = new ArrayMap<K, V>(i);
    }

    public int size()
    {
        return a.size();
    }

    public V c(int i)
    {
        return a.valueAt(i);
    }

    public V d(int i)
    {
        return a.removeAt(i);
    }

    public V put(K k, V v)
    {
        return a.put(k, v);
    }

    public V remove(Object k)
    {
        return a.remove(k);
    }
}
