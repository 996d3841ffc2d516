/*
 * Immutable holder for two values with null-tolerant value equality and a matching hash, suitable
 * as a map key when both components are.
 */
package util.common;

public final class Pair<A,B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison; type arguments are erased, so pairs with different declared
        // types but equal components compare equal.
        if (Pair.class != obj.getClass())
            return false;
        Pair<?, ?> other = (Pair<?, ?>) obj;
        // A null component matches only a null component, so (null, x) never equals (y, x) for
        // non-null y.
        if (first == null) {
            if (other.first != null)
                return false;
        } else if (!first.equals(other.first))
            return false;
        if (second == null) {
            if (other.second != null)
                return false;
        } else if (!second.equals(other.second))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: (null, null) hashes to 31 * (31 * 1 + 0) + 0 = 961.
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "first = " + first + " , second = " + second;
    }

}
