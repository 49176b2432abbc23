/*
 * Keeps a static pool of 64-bit keys and gives each key a state that is read only through mix,
 * which moves every bit by a per-bit entry of a shift table and then cuts out a bit range.
 * hashCode, equals, precedes and advance each read a different range of that mixed state, and
 * advance also updates the state and passes its input along a chain of linked keys. The static
 * block fills a single-bit mask table, builds the preloaded pool through initInstances and sorts
 * it with a merge sort ordered by precedes. intern then picks a pool entry by the top 12 mixed
 * bits of a seed. setup installs a 64-entry table for keys built later, and restore widens the
 * indexed range and sorts again; both then call back into the ChainedCipher they receive.
 */
package com.intellij.ide.cipher;

import java.util.Vector;

/**
 * Each instance holds a 64-bit state and a reference to the shift table that was current when it
 * was built, and everything it reports comes from mix applied to that state with that table. Keys
 * can be chained through next, so one advance call moves a whole chain forward. Construction is
 * private: new keys come only from wrap and intern, so the static shiftTable at that moment
 * decides how a key behaves for its whole life.
 */
public class HashKey implements ChainNode
{
    /**
     * The key's running state. It starts as the seed given to the constructor and changes only in
     * advance, which XORs in the input and the tag after the output for that call has already been
     * taken from the old state.
     */
    private long value;
    /**
     * Shift table captured at construction; mix reads entry i to decide where bit i of value goes.
     * It is the very array object the static field held then, so keys built in the same stretch
     * share one array, and a later replacement of the static field does not reach this key.
     */
    private int[] shifts;
    /**
     * Next key in a singly linked chain built by link; null marks the tail. advance forwards its
     * input along this reference, so the chain decides which keys are updated together by one
     * call.
     */
    private ChainNode next;
    /**
     * Value XORed into the state together with each advance input. It is 0 until setTag is called,
     * and while it stays 0 advance folds in the input alone.
     */
    private long tag;
    private long[] masks;
    /**
     * bits[i] holds a long with only bit i set, filled by the static block for i from 0 to 63. mix
     * tests single bits through this array, which limits any shift table to 64 entries: a longer
     * table would make mix index past the end and throw ArrayIndexOutOfBoundsException.
     */
    private static long[] bits = new long[64];

    /**
     * Table handed to each key built next. It is null until initInstances sets it, stays empty
     * during preloading, and receives a 64-entry table from setup; intern also reads it directly
     * to compute a pool index. It is package-private, so other classes in this package can read or
     * replace it.
     */
    static int[] shiftTable;

    /**
     * Pool of keys. The first sortedCount entries are the ones intern may return by index, and
     * their index is their position after sorting; intern appends new keys after them, and
     * sortInstances reorders the whole vector in place.
     */
    private static Vector instances;
    /**
     * Receives each non-null pos object passed to create, in call order.
     */
    private static Vector extras;
    /**
     * Number of leading pool entries that intern may return by index. It is set from the pool size
     * after preloading and again in restore; between those points, keys appended by intern lie at
     * or beyond it and are not returned by an index lookup.
     */
    private static int sortedCount;
    private static Object lock = new Object();
    /**
     * Low end of the bit range intern takes from the mixed seed: with 52 up to 63 the index has 12
     * bits, so it lies between 0 and 4095 whatever the pool size.
     */
    private static int shiftA = 52;
    /**
     * Pool size step at which intern clones the shift table: a clone happens only when the pool
     * size just before the add is a multiple of 128, for example at 256 keys but not at 257.
     */
    private static int blockSize = 128;
    /**
     * Recursion limit for mergeSort. A call whose incremented depth reaches 17 merges its range
     * without sorting its halves first; since each level at most halves a range, that only happens
     * when the pool holds more than 65,536 keys.
     */
    private static int maxDepth = 17;

    static {
        // Runs after the static field initializers above it, so lock, shiftA, blockSize and
        // maxDepth already hold their values when the pool is sorted below. If this block were
        // placed above those declarations, sortInstances would see maxDepth as 0 and perform one
        // merge of unsorted halves without recursing.
        long bit = 1L;
        // Doubles bit each pass, so bits[0] is 1, bits[1] is 2, bits[5] is 32 and bits[63] is
        // Long.MIN_VALUE, the sign bit. The table has to be complete before the first mix call,
        // which can come from sortInstances at the end of this block.
        for (int index = 0; index < 64; index++){
           bits[index] = bit;
           bit = bit << 1;
        }
        // Both vectors must exist before initInstances runs, because it appends to instances at
        // once; creating them after that call would give a NullPointerException on the first add.
        extras = new Vector();
        instances = new Vector();
        // Builds every preloaded key; each one captures whatever shiftTable holds at its
        // construction, and initInstances sets and replaces that field as it goes.
        initInstances();
        // Makes every preloaded key indexable by intern. Reading the size before sorting gives the
        // same count as after, because the sort only reorders elements and never adds or drops
        // any.
        sortedCount = instances.size();
        // Orders the pool by precedes, so the index that intern computes selects a key by its
        // sorted position rather than by where its line sits in initInstances.
        sortInstances();
    }

    /**
     * Returns the one static lock object. No method shown here synchronizes on it, so any locking
     * around intern, restore or setup, which all read and write the shared static pool and table,
     * is left to callers that take this object.
     */
    public static Object getLock(){
        return lock;
    }

    /**
     * Builds two fresh keys from first and second with the current shiftTable and passes them to
     * ChainedCipher.resolve, returning its result unchanged. Both keys come from wrap, so neither
     * is added to the pool and intern can never return them later.
     */
    public static ChainNode create(long first, long second, Object pos) {

        // The flag passed on is true only for a strictly positive first; zero and every negative
        // value, Long.MIN_VALUE included, give false. It is set before resolve runs, so resolve
        // sees the new flag.
        ChainedCipher.setEnabled( first > 0);

        // Java evaluates the arguments left to right, so the key for first is built before the key
        // for second; with no table change in between, both capture the same shiftTable array
        // object.
        ChainNode chainnode = ChainedCipher.resolve(
            wrap(first),
            wrap(second)
        );
        // A null pos is skipped; any other object is appended to extras only after resolve has
        // returned, so an exception thrown by resolve leaves extras unchanged.
        if( pos != null )
            extras.addElement(pos);

        return chainnode;
    }

    // Returns the preloaded instance selected by the high bits of seed, or registers a new one.
    static ChainNode intern(long seed) {
            // Range 52..63 yields the top 12 bits of the permuted seed as a number from 0 to 4095.
            // While shiftTable is empty, as it is from the end of preloading until setup runs, mix
            // returns 0 for every seed, so every lookup computes index 0.
            int index = (int) mix(seed, shiftA, 63, shiftTable, bits);
            // Looks only inside the sorted prefix. With 300 indexable keys, an index of 120
            // returns the key at sorted position 120, while an index of 300 or more falls through
            // and a new key is registered instead.
            if(index < sortedCount)
                return (ChainNode)instances.elementAt(index);

            // Gives each run of 128 appended keys its own copy of the table: when the pool size is
            // a multiple of 128 before the add, the static field is replaced by a clone, so the
            // new key and the ones after it share that clone while keys built earlier keep the
            // previous array.
            if(instances.size() % blockSize == 0)
                shiftTable = (int[])shiftTable.clone();

            HashKey ck;
            // The new key lands past sortedCount, so a later call with the same seed computes the
            // same index, falls through again and appends yet another key, until restore widens
            // sortedCount. The key is returned with no chain and a zero tag.
            instances.addElement(ck = new HashKey(seed));
            return ck;
    }

    /**
     * Constructs a key without registering it anywhere; initInstances appends the result to the
     * pool itself, while create passes it straight on to ChainedCipher.
     */
    private static ChainNode wrap(long seed) {
        return new HashKey(seed);
    }

    /**
     * Makes every key now in the pool indexable by intern, including those intern appended since
     * the last count, then sorts the whole pool so those keys take their ordered places.
     * cc.release is called only after both the count and the order are updated.
     */
    static void restore(ChainedCipher cc) {
        // Must go together with the sort on the next line: intern reads entries by sorted position
        // below sortedCount, and widening the count alone would expose appended keys at positions
        // that ignore precedes.
        sortedCount = instances.size();
        // The sort covers the whole vector, so newly counted keys are merged among the older ones
        // and older keys may move to new indexes; a seed that selected one key before restore can
        // select a different key afterwards.
        sortInstances();
        cc.release();
    }

    /**
     * Sorts the current pool, installs a fresh 64-entry shift table for keys built from now on,
     * and then calls reset on cc. Keys that already exist keep the arrays they captured, so only
     * keys created by later wrap, create or intern calls see the new entries.
     */
    static void setup(ChainedCipher cc) {
        // Sorting compares keys through their own captured tables, so it gives the same order
        // whether it runs before or after the new static table below is installed.
        sortInstances();
        // A new array rather than writes into the old one: the array currently in the static field
        // can already be shared by keys built since it was set, and writing into it would change
        // how those keys mix.
        shiftTable = new int[64];

        // Entry i is the move applied to bit i in mix: a positive entry moves the bit toward bit 0
        // by that many places, a negative entry moves it toward bit 63, and zero leaves it in
        // place. All 64 slots are written, so every bit of a key's state can reach the mixed
        // output unless its move pushes it past bit 0 or bit 63.
        shiftTable[0] = -27;
        shiftTable[1] = -38;
        shiftTable[2] = -7;
        shiftTable[3] = -55;
        shiftTable[4] = -56;
        shiftTable[5] = -49;
        shiftTable[6] = -53;
        shiftTable[7] = -49;
        shiftTable[8] = -27;
        shiftTable[9] = 7;
        shiftTable[10] = -9;
        shiftTable[11] = -22;
        shiftTable[12] = -3;
        shiftTable[13] = -28;
        shiftTable[14] = -3;
        shiftTable[15] = 3;
        shiftTable[16] = -9;
        shiftTable[17] = 3;
        shiftTable[18] = -4;
        shiftTable[19] = 9;
        shiftTable[20] = -3;
        shiftTable[21] = -8;
        shiftTable[22] = 4;
        shiftTable[23] = 3;
        shiftTable[24] = -25;
        shiftTable[25] = 9;
        shiftTable[26] = -19;
        shiftTable[27] = 27;
        shiftTable[28] = -20;
        shiftTable[29] = 8;
        shiftTable[30] = -14;
        shiftTable[31] = -9;
        shiftTable[32] = -19;
        shiftTable[33] = 22;
        shiftTable[34] = -2;
        shiftTable[35] = 27;
        shiftTable[36] = 2;
        shiftTable[37] = -10;
        shiftTable[38] = -5;
        shiftTable[39] = 38;
        shiftTable[40] = 9;
        shiftTable[41] = 28;
        shiftTable[42] = -13;
        shiftTable[43] = 5;
        shiftTable[44] = 14;
        shiftTable[45] = 19;
        shiftTable[46] = -11;
        shiftTable[47] = 10;
        shiftTable[48] = 20;
        shiftTable[49] = 25;
        shiftTable[50] = -2;
        shiftTable[51] = 19;
        shiftTable[52] = 2;
        shiftTable[53] = -10;
        shiftTable[54] = 49;
        shiftTable[55] = 13;
        shiftTable[56] = 49;
        shiftTable[57] = 11;
        shiftTable[58] = 55;
        shiftTable[59] = 53;
        shiftTable[60] = 56;
        shiftTable[61] = -1;
        shiftTable[62] = 1;
        shiftTable[63] = 10;

        // Called only after the sort and the new table are both in place, so cc is reset against
        // the updated static state.
        cc.reset();
    }

    /**
     * Captures the static shiftTable and the bits array by reference. next starts null and tag
     * starts 0, so a fresh key advances alone and folds in only its input until link or setTag is
     * used.
     */
    private HashKey(long seed) {
        value = seed;
        // Reads the static field at this moment: a key built while the table is empty keeps that
        // empty array for life, and mix on an empty table returns 0 because its loop runs no
        // times. A key built while the field was null would throw NullPointerException in mix;
        // initInstances assigns an empty array before its first wrap, which avoids that.
        shifts = shiftTable;
        masks = bits;
    }

    /**
     * Returns 48 bits derived from the state as it was on entry, then updates this key's state and
     * hands the same input to the next key in the chain. The results of the downstream advance
     * calls are discarded, so only the head's output reaches the caller while every key in the
     * chain moves forward.
     */
    public long advance(long input) {
        // Range 8..55 keeps 48 bits: mix shifts left by 63 - 55 = 8 and then right unsigned by 8 +
        // 63 - 55 = 16, so bit 8 of the permuted value ends in bit 0 and the result lies between 0
        // and 2^48 - 1.
        long result = mix(
                value,
                8,
                55,
                shifts,
                masks
        );

        // Taken after the output, so the first call's output depends only on the seed and the
        // table. For example, a state of 0b1010 with input 0b0110 and tag 0 becomes 0b1100; a
        // second call with the same input and tag turns it back into 0b1010, since XOR undoes
        // itself.
        value ^= (input ^ tag);

        // Passes the raw input, not this key's result, so each key XORs the same input with its
        // own tag. The call recurses once per linked key, so stack depth grows with the chain
        // length.
        if(next != null)
            next.advance(input);

        return result;
    }

    /**
     * Sets the value XORed into the state with every later advance input; setting 0 makes advance
     * fold in the input alone. Each key keeps its own tag, and advance does not copy it along the
     * chain.
     */
    public void setTag(long tag) {
           this.tag = tag;
    }

    /**
     * Appends key at the tail of the chain that starts here by walking next recursively. For a
     * chain of HashKey nodes, linking a key to itself does nothing, and a key already on the chain
     * after this one is reached on the way and the call ends there, so it is never added twice.
     */
    public void link(ChainNode key) {
        // An identity check, not equals: a different key that compares equal by mix still gets
        // linked.
        if(this == key)
            return;
        // Only the tail, whose next is null, takes the new key; for a chain a to b, a.link(c) ends
        // with b.next set to c and a.next unchanged.
        if(next == null){
            next = key;
            return;
        }
        // Goes through the ChainNode interface, so a node of another ChainNode type in the chain
        // decides for itself how the rest of the call proceeds.
        next.link(key);
    }

    /**
     * Uses the low 8 bits of the permuted state, so results range from 0 to 255. Those bits are
     * part of the 56 bits equals compares, so two equal keys always have the same hash code;
     * advance changes value, however, so a key's hash code can change while it sits in a
     * hash-based collection.
     */
    public int hashCode() {
         return (int) mix(value, 0, 7, shifts, masks);
    }

    /**
     * Compares bits 0 to 55 of each key's permuted state, each side using its own captured table;
     * the top 8 bits, which precedes reads, play no part. Keys with different seeds or tables can
     * therefore be equal, and any object that is not a HashKey, null included, is unequal.
     */
    public boolean equals(Object o) {
        if(this == o)
            return true;
        if(o instanceof HashKey){
            // Range 0..55 makes mix shift left by 8 and right by 8, clearing the top byte. For
            // example, permuted values 0xAB00000000000001 and 0xCD00000000000001 compare equal
            // here because they differ only in bits 56 to 63.
            if(mix(value, 0, 55, shifts, masks) != mix(((HashKey)o).value, 0, 55, ((HashKey)o).shifts, ((HashKey)o).masks))
                return false;
            return true;
        }
        return false;
    }

    /**
     * Orders keys by the top 8 bits of their permuted state, read as unsigned values 0 to 255. It
     * answers true when this key's value is less than or equal to the other's, so equal values
     * count as preceding; the same object, a non-HashKey argument and null also give true.
     */
    public boolean precedes(ChainNode key) {
       if(this == key)
            return true;
        if(key instanceof HashKey){
            // Range 56..63 means no left shift and an unsigned right shift by 56, so both operands
            // lie in 0..255 and their difference cannot overflow. Example: 200 against 13 gives
            // 187, which is above 0, so the answer is false; 13 against 200 gives true.
            if (mix(value, 56, 63, shifts, masks) - mix(((HashKey)key).value, 56, 63, ((HashKey)key).shifts, ((HashKey)key).masks) > 0 ){
                return false;
            }
            return true;
        }
         // When this HashKey is the left element in merge, a right element of another ChainNode
         // type is always placed after it.
         return true;
    }

    /**
     * Returns the captured array itself, not a copy. A write into it changes the mix results of
     * every key holding that array, which is every key built while the static field pointed at it.
     */
    public int[] getShifts() {
        return shifts;
    }

    private long prefixHash(int len) {
        return mix(value,0, len-1,shifts,masks);
    }

    private long rangeHash(int len1, int len2) {
        return mix(value,len1,len2,shifts,masks);
    }

    // Moves each set bit of input by its entry in the shift table, then keeps only bits lf..rg.
    private static long mix(long input,int lf,int rg, int[] garbage,long[] masks) {
        // Collects the moved bits. They are combined with OR, so when two source bits are sent to
        // the same position the result holds a single 1 there and the mapping loses information.
        long sum = 0;
        // Runs once per table entry, so an empty table leaves sum at 0 and the whole method
        // returns 0, and a table shorter than 64 leaves the higher source bits unread. Entry i
        // always pairs with bits[i].
        for (int i = 0, len = garbage.length; i < len; i++) {
            // Isolates bit i of the input; a zero bit has nothing to move and is skipped.
            long bit = input & bits[i];
            int shift = garbage[i];
            if (bit != 0) {
                // Moves the bit down by shift places: with entry 3 at index 10, bit 10 lands in
                // bit 7. An entry larger than i moves the bit below bit 0 and drops it. The
                // unsigned shift keeps the sign from spreading when i is 63.
                if (shift > 0) bit >>>= shift;
                else if (shift < 0) bit <<= ~shift + 1;
                // The branch above shifts left by ~shift + 1, which in two's complement equals
                // -shift: entry -5 at index 2 sends bit 2 to bit 7, and a bit pushed past bit 63
                // is lost. Java uses only the low six bits of a long shift count.
                sum |= bit;
            }
        }
        // The two shifts below extract bits lf..rg of sum and right-align them: a left shift by 63
        // - rg drops everything above rg, then an unsigned right shift by lf + 63 - rg drops
        // everything below lf and moves bit lf to bit 0.
        int size = 64;
        long bsum = sum;
        {
            shift : {
                // For rg = 63 this is 0 and no left shift happens; for rg = 55 it is 8, pushing
                // bits 56 to 63 out of the top. The labels on these blocks do not change control
                // flow.
                int la = (size - 1) - rg;
                if (la > 0)  bsum <<= la;
            }
            size: {
                // Counts both the left shift just applied and the lf low bits to discard. With lf
                // = 8 and rg = 55 it is 16: after the left shift by 8, bit 8 sits at bit 16, so
                // shifting right by 16 brings it to bit 0. The result is at most rg - lf + 1 bits
                // wide.
                int ra = lf + size - 1 - rg;
                // Unsigned, so a high bit brought down is not sign-extended: for lf = 56 and rg =
                // 63 the result stays between 0 and 255 even when bit 63 of sum was set.
                if (ra > 0) bsum >>>=  ra;

            }
        }
        // The result is non-negative whenever lf > 0 or rg < 63, since then the unsigned shift is
        // at least one place and clears the top bit; only lf = 0 with rg = 63 returns sum
        // unchanged, possibly negative.
        return bsum;
    }

    /**
     * Sorts the whole pool in place by precedes with a top-down merge sort, using temp as scratch
     * space. Elements for which the left one precedes the right keep their current relative order.
     */
    private static void sortInstances(){
        int size = instances.size();
        Vector temp = new Vector(size);
        // Fills temp with as many elements as the pool holds. new Vector(size) only reserves
        // capacity and starts empty, and merge writes into temp with setElementAt, which needs
        // each index to be below the current size; without this copy the first merge would throw
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < size;i++){
            temp.addElement(instances.elementAt(i));
        }
        // For an empty pool this calls mergeSort(0, -1, ...) and for a single key mergeSort(0, 0,
        // ...); in both cases ind1 < ind2 fails and nothing moves. Depth starts at 0, so the top
        // call counts as level 1.
        mergeSort(0, instances.size() - 1, instances, temp, 0);
    }

    /**
     * Sorts map[ind1..ind2] inclusive: splits at the midpoint, sorts both halves recursively while
     * the depth limit allows, then merges them through buffer. map and buffer must both hold at
     * least ind2 + 1 elements.
     */
    private static void mergeSort(int ind1, int ind2, Vector map, Vector buffer, int depth) {
        if (ind1 < ind2) {
            // Written as ind1 + (ind2 - ind1) / 2 so the sum of two large indexes cannot overflow
            // int. For ind1 = 0 and ind2 = 4, k = 2 and the halves are 0..2 and 3..4; the left
            // half is never smaller than the right.
            int k = ind1 + (ind2 - ind1) / 2;
            // Pre-increment, so the root call runs at depth 1 and its children receive 1. A range
            // can still hold two or more elements at level 17 only when the pool holds more than
            // 65,536 keys; for smaller pools the limit never cuts recursion short.
            if (++depth < maxDepth) {
                mergeSort(ind1, k, map, buffer, depth);
                mergeSort(k + 1, ind2, map, buffer, depth);
            }
            // Runs in every call on two or more elements, after both halves are sorted, so merge
            // receives two ordered runs ind1..k and k+1..ind2.
            merge(ind1, k, ind2, map, buffer);
        }
    }

    /**
     * Merges the sorted runs map[ind1..k] and map[k+1..ind2] back into map[ind1..ind2]. It first
     * copies the range into buffer at the same indexes, then repeatedly writes the head that comes
     * first by precedes into map, starting at ind1.
     */
    private static void merge(int ind1, int k, int ind2, Vector map, Vector buffer) {
        int low = ind1;
        int high = k + 1;
        // Copies the range to the same positions in buffer, so reads from buffer stay valid while
        // map is overwritten. Only ind1..ind2 is touched, so merges of other ranges do not disturb
        // it.
        for (int i = ind1; i <= ind2; i++){
            buffer.setElementAt(
                   map.elementAt(i),
                   i
            );
        }
        // Stops as soon as either run is used up. Example: left run 1, 4 and right run 2, 3 write
        // 1, 2 and 3, then the right run is exhausted with 4 still pending in the left run.
        while (low <= k && high <= ind2) {
            Object target;
            // When the left head precedes the right head, ties included, the left one goes first;
            // this rule keeps equal elements in their existing order.
            if ( ((ChainNode)buffer.elementAt(low)).precedes( (ChainNode)buffer.elementAt(high)) ) {
                target = buffer.elementAt(low++);
            } else {
                target = buffer.elementAt(high++);
            }
            map.setElementAt(
                target,
                ind1++
            );
        }
        // Copies any leftover left-run elements. No matching loop is needed for the right run: if
        // the left run ends first, the write index has caught up with high, so the pending right
        // elements already sit in map at exactly the positions they would be written to.
        while (low <= k) {
            map.setElementAt(
                    buffer.elementAt(low++),
                    ind1++
            );
        }
    }

    ///// Initialize keys... /////////////////////////////////////////////////////////////////////////////////////////////

    private static void initInstances()
    {
        // Sets an empty array before the first wrap, so each preloaded key captures a non-null
        // table; the static field starts null. Because the array is empty, mix returns 0 for these
        // keys whatever their seed, so each has hashCode 0, any two of them compare equal and
        // precedes is true between them.
        shiftTable = new int[]{};
            // Each call builds one key from a literal seed and appends it; the order of these
            // lines is the pool order before the static block sorts it. A seed listed twice would
            // give two distinct key objects, as nothing here checks for repeats.
            instances.addElement(wrap(1996689461681653464L));
            instances.addElement(wrap(-6499825391769907472L));
            instances.addElement(wrap(5504640734346750466L));
            instances.addElement(wrap(5786531392379400417L));
            instances.addElement(wrap(-3702430931496852901L));
            instances.addElement(wrap(2370139172943052344L));
            instances.addElement(wrap(4073071619644656403L));
            instances.addElement(wrap(4675698429485250595L));
            instances.addElement(wrap(-6751701136378452671L));
            instances.addElement(wrap(1653197473122316121L));
            instances.addElement(wrap(1152237544730432274L));
            instances.addElement(wrap(1626901767072919296L));
            instances.addElement(wrap(4622477525720604235L));
            instances.addElement(wrap(-94907995755659807L));
            instances.addElement(wrap(1742298028645811969L));
            instances.addElement(wrap(-4734980450106662135L));
            instances.addElement(wrap(8428900495851684888L));
            instances.addElement(wrap(8224431392573971171L));
            instances.addElement(wrap(-3262355601136341015L));
            instances.addElement(wrap(-1687968714451212901L));
            instances.addElement(wrap(-2813780891594571783L));
            instances.addElement(wrap(8809478177783821371L));
            instances.addElement(wrap(-2617588280332615599L));

            // Blank lines between runs of adds only group the source; every add still appends at
            // the current end of the pool.
            instances.addElement(wrap(-4489837956657516829L));
            instances.addElement(wrap(9045455399384323832L));
            instances.addElement(wrap(2709057141321821819L));
            instances.addElement(wrap(-6144385756374197534L));
            instances.addElement(wrap(-3553726448516319495L));
            instances.addElement(wrap(-8559179122641063136L));
            instances.addElement(wrap(-9006483493455888503L));
            instances.addElement(wrap(2098985824270003825L));
            instances.addElement(wrap(-7954498930073206568L));
            instances.addElement(wrap(-1167522299071572783L));
            instances.addElement(wrap(-7925289361188040718L));
            instances.addElement(wrap(8009985760224075961L));
            instances.addElement(wrap(8759067801844135912L));
            instances.addElement(wrap(-5029538136631549462L));
            instances.addElement(wrap(-3239667935468632054L));

            instances.addElement(wrap(4593702846966351856L));
            instances.addElement(wrap(-3538106158940907736L));
            instances.addElement(wrap(5114880110592189576L));
            instances.addElement(wrap(-8037634392800125040L));
            instances.addElement(wrap(5886040120660054195L));
            instances.addElement(wrap(-3818963859010072672L));
            instances.addElement(wrap(-7513761330687417541L));
            instances.addElement(wrap(-4958839618716595447L));
            instances.addElement(wrap(-7909066200227464616L));
            instances.addElement(wrap(1053915097578847385L));
            instances.addElement(wrap(-2257528555840970176L));
            instances.addElement(wrap(1568396887126434240L));
            instances.addElement(wrap(-698716666872680950L));
            instances.addElement(wrap(6615149971533090563L));
            instances.addElement(wrap(5793854549093983947L));

            instances.addElement(wrap(-6685886189754422384L));
            instances.addElement(wrap(-3058272522576158478L));
            instances.addElement(wrap(3723353263426968000L));
            instances.addElement(wrap(-7546473786726516448L));
            instances.addElement(wrap(8863443592097881640L));
            instances.addElement(wrap(7791078863310966698L));
            instances.addElement(wrap(181250117145714346L));
            instances.addElement(wrap(4287926645973267802L));
            instances.addElement(wrap(3185975437427875746L));
            instances.addElement(wrap(4640960857176545283L));
            instances.addElement(wrap(-1059841401979167494L));
            instances.addElement(wrap(-5909107934716493117L));
            instances.addElement(wrap(-28922223746814630L));
            instances.addElement(wrap(1325215902347192336L));
            instances.addElement(wrap(-6685886221966693584L));

            instances.addElement(wrap(-2808125773745111990L));
            instances.addElement(wrap(-4076368408493882478L));
            instances.addElement(wrap(8577824445447338752L));
            instances.addElement(wrap(-4520056408689873085L));
            instances.addElement(wrap(5837966780075284011L));
            instances.addElement(wrap(2872698436877455203L));
            instances.addElement(wrap(-514495515888520790L));
            instances.addElement(wrap(-7551848442097023152L));
            instances.addElement(wrap(2344828318568584664L));
            instances.addElement(wrap(-5518746965317885391L));
            instances.addElement(wrap(3016511694804330273L));
            instances.addElement(wrap(-8060489837927132549L));
            instances.addElement(wrap(8936217534257299528L));
            instances.addElement(wrap(-5681908929958624799L));
            instances.addElement(wrap(-3325916932972144398L));

            instances.addElement(wrap(3409826695408074457L));
            instances.addElement(wrap(5295016626513239320L));
            instances.addElement(wrap(-9103424207567980960L));
            instances.addElement(wrap(-3281659071390805174L));
            instances.addElement(wrap(7794872658381145289L));
            instances.addElement(wrap(4072494518058826346L));
            instances.addElement(wrap(-1821378508249218104L));
            instances.addElement(wrap(-6211713119626365687L));
            instances.addElement(wrap(6936721726835527552L));
            instances.addElement(wrap(2556277512674871329L));
            instances.addElement(wrap(6949023475217196072L));
            instances.addElement(wrap(-7080848634273782037L));
            instances.addElement(wrap(-7734748942086238744L));
            instances.addElement(wrap(5570860959537261104L));
            instances.addElement(wrap(7603400614178004968L));

            instances.addElement(wrap(2171477271552600409L));
            instances.addElement(wrap(1417132967253280531L));
            instances.addElement(wrap(-7844657375218483199L));

            instances.addElement(wrap(4902056322164943792L));
            instances.addElement(wrap(2722636533325731512L));
            instances.addElement(wrap(-954021188673319288L));
            instances.addElement(wrap(7082467735838667392L));
            instances.addElement(wrap(8316959929439390144L));
            instances.addElement(wrap(-1112109825621360015L));
            instances.addElement(wrap(-5263917034126753558L));
            instances.addElement(wrap(-7420737124850962926L));
            instances.addElement(wrap(-7938541558779979551L));

            // Replaces the static field with a clone of the current table before the next run of
            // adds. Keys added after this line share the clone, the ones before keep the earlier
            // array; cloning an empty array yields another empty array, so the runs differ only in
            // which array object they hold.
            shiftTable = shiftTable.clone();
            instances.addElement(wrap(4764293556510265576L));
            instances.addElement(wrap(6137477509798273994L));
            instances.addElement(wrap(5845621781785997107L));
            instances.addElement(wrap(-4185373619984973912L));
            instances.addElement(wrap(4185348861018033459L));
            instances.addElement(wrap(6469856378754403787L));
            instances.addElement(wrap(7460734627115274984L));
            instances.addElement(wrap(-7020524318325277192L));
            instances.addElement(wrap(-757650049713029408L));
            instances.addElement(wrap(1033217249642202185L));
            instances.addElement(wrap(2234352682682949866L));
            instances.addElement(wrap(6127733783714298416L));
            instances.addElement(wrap(8558454949357298778L));
            instances.addElement(wrap(-4710782454244079872L));
            instances.addElement(wrap(-3639649943382091999L));

            instances.addElement(wrap(650577991382017706L));
            instances.addElement(wrap(3116410942097165385L));
            instances.addElement(wrap(-8779499091407889535L));
            instances.addElement(wrap(-568445178716209294L));
            instances.addElement(wrap(-8786603845484674112L));
            instances.addElement(wrap(-4513580259416431903L));
            instances.addElement(wrap(-5928843591101693397L));
            instances.addElement(wrap(-8345217793197595830L));
            instances.addElement(wrap(6611416737522418481L));
            instances.addElement(wrap(-7174156904248817750L));
            instances.addElement(wrap(9189968864267518250L));
            instances.addElement(wrap(-6945154673173411270L));
            instances.addElement(wrap(-6879041842984033783L));
            instances.addElement(wrap(2835645995317090179L));
            instances.addElement(wrap(6383525277210564947L));

            instances.addElement(wrap(8399875662842907408L));
            instances.addElement(wrap(-4859105947176802511L));
            instances.addElement(wrap(-8762761629869184701L));
            instances.addElement(wrap(-6615469192763190326L));
            instances.addElement(wrap(-4467511916257611166L));
            instances.addElement(wrap(4638234646811222730L));
            instances.addElement(wrap(8201904140241863481L));
            instances.addElement(wrap(7207541069681996731L));
            instances.addElement(wrap(-3003252946831344704L));
            instances.addElement(wrap(8453350800873222784L));
            instances.addElement(wrap(-5892991006222139271L));
            instances.addElement(wrap(-243511038160002847L));
            instances.addElement(wrap(7072627616184221424L));
            instances.addElement(wrap(1999034293038923433L));
            instances.addElement(wrap(8349814366877243834L));
            instances.addElement(wrap(-3262637109533249559L));
            instances.addElement(wrap(6630601061935444195L));
            instances.addElement(wrap(1348068609285241043L));

            instances.addElement(wrap(7690082143297850011L));
            instances.addElement(wrap(7469998779866657299L));
            instances.addElement(wrap(7485577040455306643L));
            instances.addElement(wrap(-4799261892519703741L));
            instances.addElement(wrap(-4611872396792481080L));
            instances.addElement(wrap(-2470468986084414750L));
            instances.addElement(wrap(2151671925709907736L));
            instances.addElement(wrap(-7757735403732633360L));
            instances.addElement(wrap(1920247485772259034L));
            instances.addElement(wrap(-8067717990890242845L));
            instances.addElement(wrap(-959290023787870448L));
            instances.addElement(wrap(-5603557280014663815L));
            instances.addElement(wrap(8434547793220884960L));
            instances.addElement(wrap(2916772199056629099L));
            instances.addElement(wrap(-8507144242379254439L));

            instances.addElement(wrap(2775388850085207995L));
            instances.addElement(wrap(8891021053948044019L));
            instances.addElement(wrap(-8097773409717597151L));
            instances.addElement(wrap(-1622438268521581447L));
            instances.addElement(wrap(-350106521519845415L));
            instances.addElement(wrap(-771866187247672671L));
            instances.addElement(wrap(5660639864081355504L));
            instances.addElement(wrap(4792597675189237225L));
            instances.addElement(wrap(444922242991948226L));
            instances.addElement(wrap(-8060771279617846693L));
            instances.addElement(wrap(-1404079799657124759L));
            instances.addElement(wrap(5786531390097715265L));
            instances.addElement(wrap(-1932260076247933829L));
            instances.addElement(wrap(1502852304314737633L));
            instances.addElement(wrap(101089418753506705L));

            instances.addElement(wrap(8220357524386633435L));
            instances.addElement(wrap(-4130561148369662662L));
            instances.addElement(wrap(8201564469519399162L));
            instances.addElement(wrap(6260001844284239552L));
            instances.addElement(wrap(-501315088787594655L));
            instances.addElement(wrap(-331701332106009983L));
            instances.addElement(wrap(-1252524628038816639L));
            instances.addElement(wrap(-16537272710231486L));
            instances.addElement(wrap(3763492300275130752L));
            instances.addElement(wrap(-5861150583966367686L));
            instances.addElement(wrap(5955643036196905377L));
            instances.addElement(wrap(3019244480095185066L));
            instances.addElement(wrap(-4533098839586888758L));
            instances.addElement(wrap(7995911408379146707L));

            // These run boundaries fall wherever a clone line is placed, not at multiples of
            // blockSize; the 128-step rule in intern applies only to keys appended later.
            shiftTable = shiftTable.clone();
            instances.addElement(wrap(6719556153045613298L));
            instances.addElement(wrap(5777324718531976267L));
            instances.addElement(wrap(-5947879035026348710L));
            instances.addElement(wrap(2855988502381433266L));
            instances.addElement(wrap(1394695732868625569L));
            instances.addElement(wrap(1749133773685675810L));
            instances.addElement(wrap(2872698474592653283L));
            instances.addElement(wrap(-3539611963832590822L));
            instances.addElement(wrap(-6926788692536929848L));
            instances.addElement(wrap(5502470781578779610L));
            instances.addElement(wrap(1074652891741259344L));
            instances.addElement(wrap(3364453985212009698L));
            instances.addElement(wrap(-1652173705769766823L));
            instances.addElement(wrap(3670363118137292992L));
            instances.addElement(wrap(-3522741422818555599L));

            instances.addElement(wrap(-2077863631561866757L));
            instances.addElement(wrap(7717394660664738888L));
            instances.addElement(wrap(1714631343786287633L));
            instances.addElement(wrap(-7590840714591791480L));
            instances.addElement(wrap(-1450088645524090141L));
            instances.addElement(wrap(-3454359015319767999L));
            instances.addElement(wrap(8529864695335213657L));
            instances.addElement(wrap(2904035342415642281L));
            instances.addElement(wrap(2921260662234019163L));
            instances.addElement(wrap(-7784402013658602885L));
            instances.addElement(wrap(7717113152267813992L));
            instances.addElement(wrap(2970458925629557059L));
            instances.addElement(wrap(4245086014003228536L));
            instances.addElement(wrap(3942116833742779169L));
            instances.addElement(wrap(5302468229104907024L));

            instances.addElement(wrap(-2652560783794043096L));
            instances.addElement(wrap(6515300394902272073L));
            instances.addElement(wrap(-1996360094979424181L));
            instances.addElement(wrap(-3370960826748144302L));
            instances.addElement(wrap(666646785093024816L));
            instances.addElement(wrap(7511392766581048074L));
            instances.addElement(wrap(9138719254530687986L));
            instances.addElement(wrap(1931464155917348627L));
            instances.addElement(wrap(5528772763302956393L));
            instances.addElement(wrap(-8227720678368574919L));
            instances.addElement(wrap(-5947103867875929943L));
            instances.addElement(wrap(3669096027637913459L));
            instances.addElement(wrap(-6218952910222233927L));
            instances.addElement(wrap(9073337585500929387L));
            instances.addElement(wrap(5316999648602181963L));

            instances.addElement(wrap(7872883147923084281L));
            instances.addElement(wrap(4838923798515175441L));
            instances.addElement(wrap(-289866940037930013L));
            instances.addElement(wrap(-2549783481094664175L));
            instances.addElement(wrap(8501953176501534834L));
            instances.addElement(wrap(8268928068846348770L));
            instances.addElement(wrap(-7356743005131766877L));
            instances.addElement(wrap(-6618152126052670992L));
            instances.addElement(wrap(532491451275570976L));
            instances.addElement(wrap(-7828041285715978288L));
            instances.addElement(wrap(5660412908718880032L));
            instances.addElement(wrap(8687534540018141874L));
            instances.addElement(wrap(-6148083676760418807L));
            instances.addElement(wrap(3483802599305573217L));
            instances.addElement(wrap(7684042439943686537L));

            instances.addElement(wrap(8848235231693270256L));
            instances.addElement(wrap(1295043604256778464L));
            instances.addElement(wrap(-8194809910368461807L));
            instances.addElement(wrap(-2766079288371430528L));
            instances.addElement(wrap(1519953723800236705L));
            instances.addElement(wrap(-1607144082631505687L));
            instances.addElement(wrap(-7292940985282831414L));
            instances.addElement(wrap(-598207404246659335L));
            instances.addElement(wrap(7718975252908653744L));
            instances.addElement(wrap(8427033123808349858L));
            instances.addElement(wrap(8580703755507477960L));
            instances.addElement(wrap(-2977162959494857823L));
            instances.addElement(wrap(-3737051816237114728L));
            instances.addElement(wrap(-2826598805260077615L));

            instances.addElement(wrap(349396499102491481L));
            instances.addElement(wrap(753634737407552115L));
            instances.addElement(wrap(-1586828346280512118L));
            instances.addElement(wrap(4349711765239655528L));
            instances.addElement(wrap(-2129254022080440670L));
            instances.addElement(wrap(2846423631034316026L));
            instances.addElement(wrap(-4795831767872230782L));
            instances.addElement(wrap(-6309919951830077367L));
            instances.addElement(wrap(-7547185929897759422L));
            instances.addElement(wrap(1617867520598297675L));
            instances.addElement(wrap(7077835896182524522L));
            instances.addElement(wrap(3516284129436975656L));
            instances.addElement(wrap(1307048325110945633L));
            instances.addElement(wrap(1373661103231837203L));
            instances.addElement(wrap(-3603853764438892965L));

            instances.addElement(wrap(2354213321490837625L));
            instances.addElement(wrap(-6179484946820713622L));
            instances.addElement(wrap(-4428032751746583118L));
            instances.addElement(wrap(5192450076180760616L));
            instances.addElement(wrap(8329960599599590203L));
            instances.addElement(wrap(-8888294921145773519L));
            instances.addElement(wrap(7463247638587537233L));
            instances.addElement(wrap(-2175624001785740839L));
            instances.addElement(wrap(3327255090903598936L));
            instances.addElement(wrap(7474968831441620753L));
            instances.addElement(wrap(-6361086912733233719L));
            instances.addElement(wrap(7498832694365224280L));
            instances.addElement(wrap(-3314756778118575502L));
            instances.addElement(wrap(-1056035320431284517L));
            instances.addElement(wrap(-8684608315560000509L));

            instances.addElement(wrap(6476876248541597296L));
            instances.addElement(wrap(-8337300350162642302L));
            instances.addElement(wrap(4110531145110955217L));
            instances.addElement(wrap(759532534908826459L));
            instances.addElement(wrap(4343660811023978312L));
            instances.addElement(wrap(3330284680960115240L));
            instances.addElement(wrap(1654690850590952888L));
            instances.addElement(wrap(8082225507912993760L));
            instances.addElement(wrap(-7416646080083624366L));
            instances.addElement(wrap(-8188614931307928205L));
            instances.addElement(wrap(-4508705888250508381L));
            instances.addElement(wrap(-7664277935888024277L));
            instances.addElement(wrap(-1911318389140734032L));
            instances.addElement(wrap(-4810166037585877440L));
            instances.addElement(wrap(-4664402961612805215L));

            instances.addElement(wrap(468875032571652899L));
            instances.addElement(wrap(8716579101733871425L));
            instances.addElement(wrap(601002538941049242L));
            instances.addElement(wrap(410606689267330003L));
            instances.addElement(wrap(-5714530224101599288L));
            instances.addElement(wrap(2050250588821588257L));
            instances.addElement(wrap(4024160157028613969L));
            instances.addElement(wrap(2106760217002351490L));
            instances.addElement(wrap(6169947082714835041L));
            instances.addElement(wrap(-9082578546772883853L));
            instances.addElement(wrap(1513568245762100539L));
            instances.addElement(wrap(-4395669488322391965L));
            instances.addElement(wrap(-7128760318943508847L));
            instances.addElement(wrap(2446208748019408826L));
            instances.addElement(wrap(-3118363230223825398L));

            instances.addElement(wrap(3117973324924984512L));
            instances.addElement(wrap(-1222656810121062326L));
            instances.addElement(wrap(8393179493504046386L));
            instances.addElement(wrap(-5103922131301539287L));
            instances.addElement(wrap(-2934880279848703151L));
            instances.addElement(wrap(-2730004316024489982L));
            instances.addElement(wrap(-757368573528342816L));
            instances.addElement(wrap(4755920426037621377L));
            instances.addElement(wrap(-2529986199114199672L));
            instances.addElement(wrap(7497520227529569891L));
            instances.addElement(wrap(-6068820952968517791L));
            instances.addElement(wrap(-1983482867819651344L));
            instances.addElement(wrap(-1279740702719076015L));
            instances.addElement(wrap(1685586037268235866L));
            instances.addElement(wrap(-2970239355446364598L));

            instances.addElement(wrap(-7147366863516110893L));
            instances.addElement(wrap(-6396442578311956869L));
            instances.addElement(wrap(948711792194968163L));
            instances.addElement(wrap(7109328643628722978L));
            instances.addElement(wrap(-2205221589407371982L));
            instances.addElement(wrap(-5879671423370472133L));
            instances.addElement(wrap(-3187656901687595152L));
            instances.addElement(wrap(-4809659827925934991L));
            instances.addElement(wrap(-2907170071906853799L));
            instances.addElement(wrap(-1906631470948465103L));
            instances.addElement(wrap(7297398815935819497L));
            instances.addElement(wrap(5107073598973361346L));
            instances.addElement(wrap(-103799474625343288L));
            instances.addElement(wrap(-8765904281944078600L));
            instances.addElement(wrap(-8221970954213071013L));

            instances.addElement(wrap(5985643304161366768L));
            instances.addElement(wrap(4447455469953802091L));
            instances.addElement(wrap(3582255625807885256L));
            instances.addElement(wrap(8526175290969997883L));
            instances.addElement(wrap(466044911769741600L));
            instances.addElement(wrap(6421360819785985464L));
            instances.addElement(wrap(-3080190009967397223L));
            instances.addElement(wrap(5136011166590928634L));
            instances.addElement(wrap(303364146613737466L));
            instances.addElement(wrap(-3240111936874280615L));
            instances.addElement(wrap(-3627366799469584728L));
            instances.addElement(wrap(8910688248706066722L));
            instances.addElement(wrap(5109448190282835427L));
            instances.addElement(wrap(6507249035386954937L));
            instances.addElement(wrap(3368336058036219392L));

            instances.addElement(wrap(-1812701247921320574L));
            instances.addElement(wrap(-9066793545256283214L));
            instances.addElement(wrap(-1174585009298873583L));
            instances.addElement(wrap(5083029688522321970L));

            // From here on the keys share yet another array. Because getShifts returns the
            // captured array itself, code that obtains it from any key in this run holds the array
            // shared by this whole run and by no other.
            shiftTable = shiftTable.clone();
            instances.addElement(wrap(-2028887409604437870L));
            instances.addElement(wrap(3474104664126081384L));
            instances.addElement(wrap(-2206827300451290078L));
            instances.addElement(wrap(-8657957192134975183L));
            instances.addElement(wrap(1793947711997630289L));
            instances.addElement(wrap(3547992572358915216L));
            instances.addElement(wrap(6048612157747001450L));
            instances.addElement(wrap(-5553542880726734767L));
            instances.addElement(wrap(-185406997502094352L));
            instances.addElement(wrap(-7935868222814213302L));
            instances.addElement(wrap(8155008396415271144L));
            instances.addElement(wrap(6871801582591828201L));
            instances.addElement(wrap(-9182965406787739656L));
            instances.addElement(wrap(-1154550298286487655L));
            instances.addElement(wrap(6297008207804294083L));

            instances.addElement(wrap(4786821442366247698L));
            instances.addElement(wrap(-735677389709775461L));
            instances.addElement(wrap(546487176614714186L));
            instances.addElement(wrap(8520168059500052873L));
            instances.addElement(wrap(4271526796530408976L));
            instances.addElement(wrap(-3936897010833967541L));
            instances.addElement(wrap(5780967976950518219L));
            instances.addElement(wrap(-640774446883210461L));
            instances.addElement(wrap(-4441343492933880320L));
            instances.addElement(wrap(8432091720183273978L));
            instances.addElement(wrap(-3138438840073216077L));
            instances.addElement(wrap(-8520487712026299384L));
            instances.addElement(wrap(4376006523555977274L));
            instances.addElement(wrap(-2077527061103725437L));
            instances.addElement(wrap(8965185244301366072L));

            instances.addElement(wrap(1173808701377667051L));
            instances.addElement(wrap(7261671581734286682L));
            instances.addElement(wrap(6380944701702790059L));
            instances.addElement(wrap(-6950660709516805694L));
            instances.addElement(wrap(173415451809996067L));
            instances.addElement(wrap(-6370347043195611432L));
            instances.addElement(wrap(1251231149571035658L));
            instances.addElement(wrap(3647984247171747248L));
            instances.addElement(wrap(-1475549961470171734L));
            instances.addElement(wrap(8812194908310030504L));
            instances.addElement(wrap(1300160474638703427L));
            instances.addElement(wrap(846618262834794976L));
            instances.addElement(wrap(-8980476587581907109L));
            instances.addElement(wrap(-8487146070082208894L));
            instances.addElement(wrap(-294290569672328288L));

            instances.addElement(wrap(3059739386546375336L));
            instances.addElement(wrap(905842024539856891L));
            instances.addElement(wrap(3634512782977550771L));
            instances.addElement(wrap(851796471019424610L));
            instances.addElement(wrap(5943939355382446137L));
            instances.addElement(wrap(9040721127061722483L));
            instances.addElement(wrap(-5170764013253147967L));
            instances.addElement(wrap(395815887213541963L));
            instances.addElement(wrap(3158633090805953897L));
            instances.addElement(wrap(-6713782566621556670L));
            instances.addElement(wrap(-2383812106980822824L));
            instances.addElement(wrap(-4073061347275010392L));
            instances.addElement(wrap(6295583469665063930L));
            instances.addElement(wrap(-8488620111107425392L));
            instances.addElement(wrap(-6852058036742195405L));

            instances.addElement(wrap(-5874286011747567175L));
            instances.addElement(wrap(8663094018529432626L));
            instances.addElement(wrap(-4607062592985458935L));
            instances.addElement(wrap(3786213402924666666L));
            instances.addElement(wrap(6924468406417096059L));
            instances.addElement(wrap(1399701354914109778L));
            instances.addElement(wrap(4647819155868314272L));
            instances.addElement(wrap(-4119514203146037869L));
            instances.addElement(wrap(-5840370261446742216L));
            instances.addElement(wrap(1479755513284213939L));
            instances.addElement(wrap(-203402880808433807L));
            instances.addElement(wrap(7285157792340952040L));
            instances.addElement(wrap(-7826190298174632837L));
            instances.addElement(wrap(-2001276872073847064L));
            instances.addElement(wrap(-825803707208839479L));

            instances.addElement(wrap(-2537753597359994685L));
            instances.addElement(wrap(6410272193563353977L));
            instances.addElement(wrap(-3802608387666701504L));
            instances.addElement(wrap(3101548843498391930L));

            // Since precedes is true between any two keys with empty tables, the stable merge run
            // by the static block leaves the preloaded keys in exactly this listed order, so an
            // index computed by intern maps to a position in this list.
            shiftTable = shiftTable.clone();
            instances.addElement(wrap(6207371314830202602L));
            instances.addElement(wrap(2947772938607979258L));
            instances.addElement(wrap(9153232168639024657L));
            instances.addElement(wrap(5145300907396664448L));
            instances.addElement(wrap(-4945359216393266224L));
            instances.addElement(wrap(3565129709492996754L));
            instances.addElement(wrap(8021786645193472065L));
            instances.addElement(wrap(-5693545448049252215L));
            instances.addElement(wrap(-6379812194556784725L));
            instances.addElement(wrap(6476770485361389859L));
            instances.addElement(wrap(-7766372868927231824L));
            instances.addElement(wrap(-7383957901720374391L));
            instances.addElement(wrap(7080262570534983906L));
            instances.addElement(wrap(-6698281633616372024L));
            instances.addElement(wrap(-4735476378257647448L));

            instances.addElement(wrap(1810755359651327064L));
            instances.addElement(wrap(7336709175085161434L));
            instances.addElement(wrap(3346582379818450568L));
            instances.addElement(wrap(-6309367256057337637L));
            instances.addElement(wrap(-8156235277956605775L));
            instances.addElement(wrap(1109630871173483033L));
            instances.addElement(wrap(721471267111873187L));
            instances.addElement(wrap(1295329873575525035L));
            instances.addElement(wrap(6943772427527217768L));
            instances.addElement(wrap(-3784182798941546637L));
            instances.addElement(wrap(6859499198615787170L));
            instances.addElement(wrap(-2672865105453163440L));
            instances.addElement(wrap(-2727379433098006285L));
            instances.addElement(wrap(-729582568273907591L));
            instances.addElement(wrap(-4404652011053623152L));

            instances.addElement(wrap(1963684665679029073L));
            instances.addElement(wrap(7246618759323708107L));
            instances.addElement(wrap(3655223316440489970L));
            instances.addElement(wrap(-1225155620217371093L));
            instances.addElement(wrap(-2208524518000019327L));
            instances.addElement(wrap(9121608155369068848L));
            instances.addElement(wrap(7911596395918955880L));
            instances.addElement(wrap(4984951093331891672L));
            instances.addElement(wrap(6303953838275433504L));
            instances.addElement(wrap(-945162610618270911L));
            instances.addElement(wrap(6758580894478429344L));
            instances.addElement(wrap(4605869510658412401L));
            instances.addElement(wrap(1875574194646597275L));
            instances.addElement(wrap(-7572373327138380063L));
            instances.addElement(wrap(-8953963745504410790L));

            instances.addElement(wrap(7244984830850313512L));
            instances.addElement(wrap(-8656212880957794741L));
            instances.addElement(wrap(7089601821119708824L));
            instances.addElement(wrap(7110267613016947249L));
            instances.addElement(wrap(9133722843712115505L));
            instances.addElement(wrap(-2287602373110659280L));
            instances.addElement(wrap(-6435181470263926703L));
            instances.addElement(wrap(-8760746713395458838L));
            instances.addElement(wrap(-1894762431838423608L));
            instances.addElement(wrap(9121608155369068816L));
            instances.addElement(wrap(-6862242643843209549L));
            instances.addElement(wrap(1295395618609450073L));
            instances.addElement(wrap(-5012487392788228151L));
            instances.addElement(wrap(6197940895777750145L));
            instances.addElement(wrap(-7905206457108086352L));

            instances.addElement(wrap(-5608763257114596910L));
            instances.addElement(wrap(-4445043891995438016L));
            instances.addElement(wrap(6025564880657747761L));
            instances.addElement(wrap(1095703818213522595L));
            instances.addElement(wrap(-812744848859334230L));
            instances.addElement(wrap(-4478880344159207030L));
            instances.addElement(wrap(3494194712077701866L));
            instances.addElement(wrap(7334955704962541483L));
            instances.addElement(wrap(-576069564636799336L));
            instances.addElement(wrap(-6234046487966785351L));
            instances.addElement(wrap(6627142356279968153L));
            instances.addElement(wrap(6951348250142439050L));
            instances.addElement(wrap(1173527226985075075L));
            instances.addElement(wrap(3710920444878649337L));
            instances.addElement(wrap(-6049389983006797991L));

            instances.addElement(wrap(5036357584637443968L));
            instances.addElement(wrap(8765270535664931376L));
            instances.addElement(wrap(6334187342608129128L));
            instances.addElement(wrap(4486546042286385723L));
            instances.addElement(wrap(-8015071162166629047L));
            instances.addElement(wrap(7289150319387842625L));

            shiftTable = shiftTable.clone();
            instances.addElement(wrap(-5750155784620832286L));
            instances.addElement(wrap(5520560554057249090L));
            instances.addElement(wrap(705430298430900194L));
            instances.addElement(wrap(9162347932993464824L));
            instances.addElement(wrap(5303636290512223483L));
            instances.addElement(wrap(8491836323987642762L));
            instances.addElement(wrap(-3206953123538515231L));
            instances.addElement(wrap(-3044601105950835165L));
            instances.addElement(wrap(6816984726815383904L));
            instances.addElement(wrap(3072484992144833962L));
            instances.addElement(wrap(1973051130582945368L));
            instances.addElement(wrap(574849383311661034L));
            instances.addElement(wrap(-7302143821519890006L));
            instances.addElement(wrap(7769955440622430802L));
            instances.addElement(wrap(-7613297536569223095L));

            instances.addElement(wrap(-7690944806767298070L));
            instances.addElement(wrap(5674142439701491113L));
            instances.addElement(wrap(-782966352359471384L));
            instances.addElement(wrap(7850033367697820131L));
            instances.addElement(wrap(4987981585650064761L));
            instances.addElement(wrap(-5987486513284893853L));
            instances.addElement(wrap(5300478546927304331L));
            instances.addElement(wrap(9194500654171770818L));
            instances.addElement(wrap(-6400370250766403151L));
            instances.addElement(wrap(-5840643286569306229L));
            instances.addElement(wrap(-3966961585076013967L));
            instances.addElement(wrap(-5441769377550005005L));
            instances.addElement(wrap(6170045798844361794L));
            instances.addElement(wrap(4892818220763391216L));
            instances.addElement(wrap(5645610905670962514L));

            instances.addElement(wrap(-6764589471564877437L));
            instances.addElement(wrap(1309296194806853883L));
            instances.addElement(wrap(2213452234597140570L));
            instances.addElement(wrap(-1791805708746252925L));
            instances.addElement(wrap(771282992444642786L));
            instances.addElement(wrap(4215872370870545235L));
            instances.addElement(wrap(5518595387649023058L));
            instances.addElement(wrap(902555120346247304L));
            instances.addElement(wrap(1059214895621900369L));
            instances.addElement(wrap(3384231198723647787L));
            instances.addElement(wrap(-4458792256638669190L));
            instances.addElement(wrap(2432756100711312409L));
            instances.addElement(wrap(-1664935927736828438L));
            instances.addElement(wrap(-2569882032573382736L));
            instances.addElement(wrap(-8598156116949699205L));

            instances.addElement(wrap(-512425729222313485L));
            instances.addElement(wrap(1742697764932879490L));
            instances.addElement(wrap(-1700416209378350375L));
            instances.addElement(wrap(-7092904584515019390L));
            instances.addElement(wrap(-2136647995638152949L));
            instances.addElement(wrap(4391122713272787778L));
            instances.addElement(wrap(1634019873979500472L));
            instances.addElement(wrap(-8847484014711207023L));
            instances.addElement(wrap(-7160333895996919830L));
            instances.addElement(wrap(-7730285234749325886L));
            instances.addElement(wrap(-1665902254992246200L));
            instances.addElement(wrap(-4114275328546677701L));
            instances.addElement(wrap(436341152532833097L));
            instances.addElement(wrap(-5498169703787071711L));
            instances.addElement(wrap(2816762338408018931L));

            instances.addElement(wrap(-8808718475938774968L));
            instances.addElement(wrap(-3439514062856317248L));
            instances.addElement(wrap(8493372490551872632L));
            instances.addElement(wrap(-6838594064432126557L));
            instances.addElement(wrap(5144860954473700009L));
            instances.addElement(wrap(7837678181513449907L));
            instances.addElement(wrap(3628473447588479464L));
            instances.addElement(wrap(6236297394678190242L));
            instances.addElement(wrap(7589375432482379739L));
            instances.addElement(wrap(-8033419724161207823L));
            instances.addElement(wrap(5089375448259100249L));
            instances.addElement(wrap(-333513255539365728L));
            instances.addElement(wrap(3512251314895724178L));
            instances.addElement(wrap(-5296580956519905661L));
            instances.addElement(wrap(-4960084882504230160L));

            instances.addElement(wrap(-1143811740582069758L));
            instances.addElement(wrap(7167312740424427969L));
            instances.addElement(wrap(-7497908662068055477L));
            instances.addElement(wrap(-6398172897083706405L));
            instances.addElement(wrap(475971639183867864L));
            instances.addElement(wrap(-6273265110611047525L));
            instances.addElement(wrap(-4056036930528782110L));
            instances.addElement(wrap(88790423109016600L));
            instances.addElement(wrap(-7079411673032574287L));
            instances.addElement(wrap(-1017641415732083079L));
            instances.addElement(wrap(-3652276894036624701L));
            instances.addElement(wrap(697763740094591139L));
            instances.addElement(wrap(5737697345387153978L));
            instances.addElement(wrap(-7297283179073069968L));
            instances.addElement(wrap(1855919649286787297L));

            instances.addElement(wrap(7129052528941999522L));
            instances.addElement(wrap(7766518410721853984L));
            instances.addElement(wrap(2087136018824724266L));
            instances.addElement(wrap(1311846437978142826L));
            instances.addElement(wrap(5461984419928051105L));
            instances.addElement(wrap(-5528765122492303470L));
            instances.addElement(wrap(-8694475786209359502L));
            instances.addElement(wrap(3808959174347384897L));
            instances.addElement(wrap(-724903292187146599L));
            instances.addElement(wrap(1284456928670130160L));
            instances.addElement(wrap(-1878042422402616600L));
            instances.addElement(wrap(7885002766880313354L));
            instances.addElement(wrap(1438574691221428745L));
            instances.addElement(wrap(-1065252652899000573L));
            instances.addElement(wrap(-3236625694212600982L));

            instances.addElement(wrap(-1237220116004693814L));
            instances.addElement(wrap(-8319393347378992567L));
            instances.addElement(wrap(-3920057537316741590L));
            instances.addElement(wrap(468706848554633659L));
            instances.addElement(wrap(642105723002024234L));
            instances.addElement(wrap(6915293535460659081L));

            instances.addElement(wrap(6752788324773309265L));
            instances.addElement(wrap(1914044739116359571L));
            instances.addElement(wrap(7189524914750031785L));
            instances.addElement(wrap(-5971127077719858429L));
            instances.addElement(wrap(-6865509560494172086L));
            instances.addElement(wrap(-7698651697131405567L));
            instances.addElement(wrap(-4301728898174892382L));
            instances.addElement(wrap(2507595756973477472L));
            instances.addElement(wrap(-6859512900231498575L));
            instances.addElement(wrap(7398661830862673673L));
            instances.addElement(wrap(-7128410169195905896L));
            instances.addElement(wrap(8016000676669927168L));
            instances.addElement(wrap(7070702180334213514L));
            instances.addElement(wrap(-7145177455033992022L));
            instances.addElement(wrap(9043429165363867819L));

            instances.addElement(wrap(-7027345930065496223L));
            instances.addElement(wrap(-605728507997673358L));
            instances.addElement(wrap(9102075317485751266L));
            instances.addElement(wrap(5337889020758766969L));
            instances.addElement(wrap(-5735198318315366000L));
            instances.addElement(wrap(-5703290109709615886L));
            instances.addElement(wrap(6081787593141463426L));
            instances.addElement(wrap(-6857078731711699310L));
            instances.addElement(wrap(6789602479655722747L));
            instances.addElement(wrap(-6227102893195939613L));
            instances.addElement(wrap(-8859651108140702L));
            instances.addElement(wrap(638511860189456794L));
            instances.addElement(wrap(-5946850322016940039L));
            instances.addElement(wrap(7962888767331394299L));
            instances.addElement(wrap(-8930547893555116967L));

            instances.addElement(wrap(-6154574947312440320L));
            instances.addElement(wrap(-7677928500641012928L));
            instances.addElement(wrap(645383302816205987L));
            instances.addElement(wrap(7839771665401285921L));
            instances.addElement(wrap(-6153526561061717735L));
            instances.addElement(wrap(1613729018182618531L));
            instances.addElement(wrap(7743634465192892664L));
            instances.addElement(wrap(-4364212876222985942L));
            instances.addElement(wrap(7818651401335889274L));
            instances.addElement(wrap(-5805134627742529222L));
            instances.addElement(wrap(-256844083912337286L));
            instances.addElement(wrap(4171344904361686947L));
            instances.addElement(wrap(864732582000077643L));
            instances.addElement(wrap(-8527846375122180944L));
            instances.addElement(wrap(2392656220117403697L));

            instances.addElement(wrap(-6727484513227665799L));
            instances.addElement(wrap(-4314409324229546950L));
            instances.addElement(wrap(-1335767210133342912L));
            instances.addElement(wrap(-7420845607517690216L));
            instances.addElement(wrap(-3221726608291958775L));
            instances.addElement(wrap(1525900311536352713L));
            instances.addElement(wrap(-1693890646611170421L));
            instances.addElement(wrap(8909950637120289747L));
            instances.addElement(wrap(4684362393763526675L));
            instances.addElement(wrap(-4384064316253733048L));
            instances.addElement(wrap(8863670190142546971L));
            instances.addElement(wrap(5018496237046937753L));
            instances.addElement(wrap(-7905487930071547632L));
            instances.addElement(wrap(4313595234951268203L));
            instances.addElement(wrap(3969816377920613219L));

            instances.addElement(wrap(-8817184136757706960L));
            instances.addElement(wrap(-3363643167436640623L));
            instances.addElement(wrap(-7903276712232695110L));
            instances.addElement(wrap(-5918128160616920022L));
            instances.addElement(wrap(6765778444727070218L));
            instances.addElement(wrap(-5429270181501892031L));
            instances.addElement(wrap(-4948425525306164013L));
            instances.addElement(wrap(-6265617079336527510L));
            instances.addElement(wrap(-5135251095412732295L));
            instances.addElement(wrap(5091755000453693298L));
            instances.addElement(wrap(-7894616520099684832L));
            instances.addElement(wrap(-5275140808971037870L));
            instances.addElement(wrap(1066455608722784280L));
            instances.addElement(wrap(2721505468505303738L));
            instances.addElement(wrap(3857017695800212307L));

            instances.addElement(wrap(4937325194712909800L));
            instances.addElement(wrap(-76424800739714966L));
            instances.addElement(wrap(1002496526734003008L));
            instances.addElement(wrap(-4080892320461677422L));
            instances.addElement(wrap(-6273794425657669631L));
            instances.addElement(wrap(-1610519748157585517L));
            instances.addElement(wrap(5907199044287715274L));
            instances.addElement(wrap(7639860462673011497L));
            instances.addElement(wrap(8052458244994978960L));
            instances.addElement(wrap(-6556836025119813686L));
            instances.addElement(wrap(-5265100824914402261L));
            instances.addElement(wrap(-2377915570988578592L));
            instances.addElement(wrap(-4347968204696194967L));
            instances.addElement(wrap(7620278418613938232L));
            instances.addElement(wrap(-3303814878128996013L));

            instances.addElement(wrap(-1340466909386599270L));
            instances.addElement(wrap(-6424009918550587845L));
            instances.addElement(wrap(-5033152343476590575L));
            instances.addElement(wrap(2820947739880002027L));
            instances.addElement(wrap(-5704684284158649879L));
            instances.addElement(wrap(8045372814934279241L));
            instances.addElement(wrap(-1275517478455842094L));
            instances.addElement(wrap(-6791749920600275599L));
            instances.addElement(wrap(-9150216751442606544L));
            instances.addElement(wrap(7779940748519389920L));

            // Adding or moving a clone line changes no seed and no key's mix result while the
            // arrays stay empty; it changes only which keys share an array object with each other.
            shiftTable = shiftTable.clone();
            instances.addElement(wrap(7039599034556616411L));
            instances.addElement(wrap(1236862389123030281L));
            instances.addElement(wrap(-7297199724932252182L));
            instances.addElement(wrap(-2529986198979998456L));
            instances.addElement(wrap(1463377590767175513L));
            instances.addElement(wrap(-4524427342983273958L));
            instances.addElement(wrap(1332004979334197274L));
            instances.addElement(wrap(-6221915706166950832L));
            instances.addElement(wrap(9067884242758128019L));
            instances.addElement(wrap(7336852224304512227L));
            instances.addElement(wrap(5744133888938108584L));
            instances.addElement(wrap(-4327501921363259136L));
            instances.addElement(wrap(-2390242009900785614L));
            instances.addElement(wrap(2589796931653954251L));
            instances.addElement(wrap(1090767729092726936L));

            instances.addElement(wrap(-7948203527890588430L));
            instances.addElement(wrap(653211416436385938L));
            instances.addElement(wrap(8911403480713181769L));
            instances.addElement(wrap(-4022093350065877661L));
            instances.addElement(wrap(-3712567084096122070L));
            instances.addElement(wrap(523926051044143778L));
            instances.addElement(wrap(-2976737924627641405L));
            instances.addElement(wrap(-7160615367752405046L));
            instances.addElement(wrap(-2527091338615028573L));
            instances.addElement(wrap(1035860356150374539L));
            instances.addElement(wrap(7476983962026412227L));
            instances.addElement(wrap(-6920141510025668085L));
            instances.addElement(wrap(-6454309619261312310L));
            instances.addElement(wrap(-5107165326774597151L));
            instances.addElement(wrap(-3952010979419351557L));

            instances.addElement(wrap(8637630705640096475L));
            instances.addElement(wrap(3524377158561180672L));
            instances.addElement(wrap(7413919356999149019L));
            instances.addElement(wrap(6775689969582446427L));
            instances.addElement(wrap(938123003886978192L));
            instances.addElement(wrap(-5612781341465730582L));
            instances.addElement(wrap(5811220836621624434L));
            instances.addElement(wrap(4246368329652475377L));
            instances.addElement(wrap(3613161159710153089L));
            instances.addElement(wrap(5379043301782432731L));
            instances.addElement(wrap(1420395396115253275L));
            instances.addElement(wrap(2741587913660848610L));
            instances.addElement(wrap(-8756072909577908253L));
            instances.addElement(wrap(-6617715877182388358L));
            instances.addElement(wrap(3293651800321836570L));

            instances.addElement(wrap(-4338057336054748974L));
            instances.addElement(wrap(-3917857866109625909L));
            instances.addElement(wrap(-6692869122030611344L));
            instances.addElement(wrap(-4942673275625541597L));
            instances.addElement(wrap(4409489429773105857L));
            instances.addElement(wrap(6360476580499212795L));
            instances.addElement(wrap(-7677646991170346016L));
            instances.addElement(wrap(1792662253799127218L));
            instances.addElement(wrap(5883820582405929113L));
            instances.addElement(wrap(196947193815374010L));
            instances.addElement(wrap(6888336052944116689L));
            instances.addElement(wrap(1613398697770960512L));
            instances.addElement(wrap(-6443895665459979349L));
            instances.addElement(wrap(7039584023722293465L));
            instances.addElement(wrap(-7545039056799658920L));

            instances.addElement(wrap(8412454923161257746L));
            instances.addElement(wrap(5658057945726457835L));
            instances.addElement(wrap(-6940235454298044479L));
            instances.addElement(wrap(1270382963322003043L));
            instances.addElement(wrap(-1320022783740548349L));
            instances.addElement(wrap(-3369562358784968615L));
            instances.addElement(wrap(-3083417604153919416L));
            instances.addElement(wrap(-4497033477567123261L));
            instances.addElement(wrap(7418908517640340248L));
            instances.addElement(wrap(-224278814813484968L));
            instances.addElement(wrap(2789993760158649251L));
            instances.addElement(wrap(-3755371808683991143L));
            instances.addElement(wrap(1473706619818865794L));
            instances.addElement(wrap(-3391332147574727271L));
            instances.addElement(wrap(8800051910416184491L));

            instances.addElement(wrap(2916140619364633705L));
            instances.addElement(wrap(5323531746587097115L));
            instances.addElement(wrap(-1198965588695048070L));
            instances.addElement(wrap(6167226297401835762L));
            instances.addElement(wrap(6786143189412351738L));
            instances.addElement(wrap(-2801589361351145798L));
            instances.addElement(wrap(2177701331940039450L));
            instances.addElement(wrap(6155873410310597611L));
            instances.addElement(wrap(4859264844012906066L));
            instances.addElement(wrap(3131740236727623680L));
            instances.addElement(wrap(-2132683817751164359L));
            instances.addElement(wrap(-3348090837772564446L));
            instances.addElement(wrap(9033791040623173683L));
            instances.addElement(wrap(-1004760751302437589L));
            instances.addElement(wrap(3966287862097066098L));

            instances.addElement(wrap(6759462122414340298L));
            instances.addElement(wrap(-5456775895006610942L));
            instances.addElement(wrap(-3054977658438651288L));
            instances.addElement(wrap(7291828495621782264L));
            instances.addElement(wrap(830488897102703498L));
            instances.addElement(wrap(821607746813948489L));
            instances.addElement(wrap(-6220919960511616029L));
            instances.addElement(wrap(5812753195333436555L));
            instances.addElement(wrap(-1118076219178259542L));
            instances.addElement(wrap(7904303093900898520L));
            instances.addElement(wrap(3610979014624242633L));
            instances.addElement(wrap(3635873824586009906L));
            instances.addElement(wrap(-200805268116623101L));
            instances.addElement(wrap(5485142445214960978L));
            instances.addElement(wrap(-2102008586222982494L));

            shiftTable = shiftTable.clone();
            instances.addElement(wrap(6906549458104064451L));
            instances.addElement(wrap(7535396685927127704L));
            instances.addElement(wrap(7879806218648096243L));
            instances.addElement(wrap(653492925772851346L));
            instances.addElement(wrap(7319344008877978889L));
            instances.addElement(wrap(7852383521443404842L));
            instances.addElement(wrap(-3869910931628388856L));
            instances.addElement(wrap(6063574226917306090L));
            instances.addElement(wrap(-2829443914313397856L));
            instances.addElement(wrap(-5150706748846681653L));
            instances.addElement(wrap(-50427664819423278L));
            instances.addElement(wrap(-8885577228724464280L));

            instances.addElement(wrap(-8231488310527829359L));
            instances.addElement(wrap(7112739960639798040L));
            instances.addElement(wrap(6343908028950421209L));
            instances.addElement(wrap(-8471782711974558015L));
            instances.addElement(wrap(-8951494067374157782L));
            instances.addElement(wrap(-7705805223048467568L));
            instances.addElement(wrap(75748399646343563L));
            instances.addElement(wrap(3276547157280294483L));
            instances.addElement(wrap(5386508901746826553L));
            instances.addElement(wrap(610008853149491865L));
            instances.addElement(wrap(2908759084756286866L));
            instances.addElement(wrap(-1174420301775087535L));
            instances.addElement(wrap(-2827382987018035583L));
            instances.addElement(wrap(437490202377034915L));
            instances.addElement(wrap(-5137609551791073800L));

            instances.addElement(wrap(-6745951916436824783L));
            instances.addElement(wrap(-5177481107008725901L));
            instances.addElement(wrap(4818633719095995369L));
            instances.addElement(wrap(2412843226093167640L));
            instances.addElement(wrap(854773044821395392L));
            instances.addElement(wrap(8238914632022579163L));
            instances.addElement(wrap(4246120063131522947L));
            instances.addElement(wrap(590049193842092347L));
            instances.addElement(wrap(8413377487901309762L));
            instances.addElement(wrap(6840650371181469440L));
            instances.addElement(wrap(1210903754328775432L));
            instances.addElement(wrap(-3028347740385741205L));
            instances.addElement(wrap(-8747529642398949733L));
            instances.addElement(wrap(-3545084909952315302L));
            instances.addElement(wrap(3957005374675865193L));

            instances.addElement(wrap(5424318341582256483L));
            instances.addElement(wrap(-7380880427352045101L));
            instances.addElement(wrap(5296930961773543347L));
            instances.addElement(wrap(-7737442642991759216L));
            instances.addElement(wrap(4844749521638327435L));
            instances.addElement(wrap(-5404350371671649190L));
            instances.addElement(wrap(7129317058976897160L));
            instances.addElement(wrap(-7932453831125936375L));
            instances.addElement(wrap(636523906618066738L));
            instances.addElement(wrap(-8063578554394997125L));
            instances.addElement(wrap(-7424383628471650710L));
            instances.addElement(wrap(-7839974888014559968L));
            instances.addElement(wrap(1342066775582772624L));
            instances.addElement(wrap(-2567200780361539382L));
            instances.addElement(wrap(-7737919867800786206L));

            instances.addElement(wrap(1033931848575615642L));
            instances.addElement(wrap(2518301396645663497L));
            instances.addElement(wrap(649084119668075738L));
            instances.addElement(wrap(9149930106400573754L));
            instances.addElement(wrap(-6584338594847913536L));
            instances.addElement(wrap(2527507326275415387L));
            instances.addElement(wrap(-4882844095931778519L));
            instances.addElement(wrap(8038263919320356321L));
            instances.addElement(wrap(-3822501578427852742L));
            instances.addElement(wrap(8960183855145419915L));
            instances.addElement(wrap(-5353629587484025605L));
            instances.addElement(wrap(9156475200040628433L));
            instances.addElement(wrap(-8840002715702696L));
            instances.addElement(wrap(-8644361594183087317L));
            instances.addElement(wrap(7041102647304696360L));

            instances.addElement(wrap(2063462204684685251L));
            instances.addElement(wrap(-8180180206448884663L));
            instances.addElement(wrap(-6617477300354744517L));
            instances.addElement(wrap(7416585957195130675L));
            instances.addElement(wrap(-5751545169738267581L));
            instances.addElement(wrap(-3231099016905664831L));
            instances.addElement(wrap(-790240593240388070L));
            instances.addElement(wrap(-1329259743077856407L));

            shiftTable = shiftTable.clone();
            instances.addElement(wrap(-6024231988259373728L));
            instances.addElement(wrap(-559363334046044382L));
            instances.addElement(wrap(3086338725302615331L));
            instances.addElement(wrap(7806840210110316936L));
            instances.addElement(wrap(3124416514506626657L));
            instances.addElement(wrap(7582960930396966898L));
            instances.addElement(wrap(6846583333909073554L));
            instances.addElement(wrap(8223289146947238474L));
            instances.addElement(wrap(-5671407591142560102L));
            instances.addElement(wrap(-8509540599194661390L));
            instances.addElement(wrap(3424194649144138288L));
            instances.addElement(wrap(731487092583711897L));
            instances.addElement(wrap(-1064587435489878176L));
            instances.addElement(wrap(7931990483433234498L));
            instances.addElement(wrap(1752821156055444097L));

            instances.addElement(wrap(3148612796942740011L));
            instances.addElement(wrap(-7811691250051766711L));
            instances.addElement(wrap(-65081072327014789L));
            instances.addElement(wrap(3749353764575994529L));
            instances.addElement(wrap(296086636932860619L));
            instances.addElement(wrap(-1587918769866650016L));
            instances.addElement(wrap(-369197579536765494L));
            instances.addElement(wrap(-8989317136949911406L));
            instances.addElement(wrap(-5219869518993403887L));
            instances.addElement(wrap(8693738384692407154L));
            instances.addElement(wrap(-6332697486597079598L));
            instances.addElement(wrap(2371098783221917624L));
            instances.addElement(wrap(4757771978407972393L));
            instances.addElement(wrap(-5036314158354033918L));
            instances.addElement(wrap(-6959538129055781686L));

            instances.addElement(wrap(-4951547081074561407L));
            instances.addElement(wrap(-5995170807571618264L));
            instances.addElement(wrap(5459800098892089258L));
            instances.addElement(wrap(-7440572986147435656L));
            instances.addElement(wrap(8378163968313990200L));
            instances.addElement(wrap(3499534648573174249L));
            instances.addElement(wrap(8022259885922962618L));
            instances.addElement(wrap(-6204683967314182344L));
            instances.addElement(wrap(5054099607640830331L));
            instances.addElement(wrap(7126604337909410944L));
            instances.addElement(wrap(3601739629270210067L));
            instances.addElement(wrap(6106675248402971490L));
            instances.addElement(wrap(-7283644474759431223L));
            instances.addElement(wrap(-7764059983857610080L));
            instances.addElement(wrap(2698645170385720002L));

            instances.addElement(wrap(1137343616551227656L));
            instances.addElement(wrap(-1631249448443937592L));
            instances.addElement(wrap(8771915729344738954L));
            instances.addElement(wrap(8800676969334743504L));
            instances.addElement(wrap(2455363112454675410L));
            instances.addElement(wrap(2042758528197072664L));
            instances.addElement(wrap(7124405412670605802L));
            instances.addElement(wrap(-2226600723542263143L));
            instances.addElement(wrap(-2577002618031798912L));
            instances.addElement(wrap(-2103773966768318150L));
            instances.addElement(wrap(-8883506479134098568L));
            instances.addElement(wrap(-2872246187181629975L));
            instances.addElement(wrap(-7338015341777586486L));
            instances.addElement(wrap(6356530637320687762L));
            instances.addElement(wrap(7463977990674817584L));

            instances.addElement(wrap(8782148808121676586L));
            instances.addElement(wrap(2886074777186275529L));
            instances.addElement(wrap(6472739016351994626L));
            instances.addElement(wrap(2468579005087662794L));
            instances.addElement(wrap(-649032505340315254L));
            instances.addElement(wrap(-4571236948816933037L));
            instances.addElement(wrap(-5024094250511793352L));
            instances.addElement(wrap(-6530521083715994886L));
            instances.addElement(wrap(7415922383676735632L));
            instances.addElement(wrap(4685610457378745048L));
            instances.addElement(wrap(-5393429094415625741L));
            instances.addElement(wrap(-644062016487196432L));
            instances.addElement(wrap(-8245373529573442304L));
            instances.addElement(wrap(5890614876261784370L));
            instances.addElement(wrap(-7424595709189580279L));

            instances.addElement(wrap(-6553755063093490694L));
            instances.addElement(wrap(-7790812986564397535L));
            instances.addElement(wrap(-4309970904272657061L));
            instances.addElement(wrap(-563626411735562877L));
            instances.addElement(wrap(-4254442467154846462L));
            instances.addElement(wrap(-1707913035272046160L));
            instances.addElement(wrap(6639892859120068352L));
            instances.addElement(wrap(6040750941382594472L));
            instances.addElement(wrap(-3758354006138868752L));
            instances.addElement(wrap(-944013271408433128L));
            instances.addElement(wrap(2266774019037763521L));
            instances.addElement(wrap(6228993456032495425L));
            instances.addElement(wrap(5962662767467654435L));
            instances.addElement(wrap(1781393146760584595L));
            instances.addElement(wrap(-9095349050079953399L));

            instances.addElement(wrap(4071494368953898408L));
            instances.addElement(wrap(1754357561252099856L));
            instances.addElement(wrap(-4377695714132718981L));
            instances.addElement(wrap(1447428327847048504L));
            instances.addElement(wrap(8057070368861814418L));
            instances.addElement(wrap(6905545178642440299L));
            instances.addElement(wrap(5204741208670589489L));
            instances.addElement(wrap(-8797567581727362719L));
            instances.addElement(wrap(-165685344806140342L));
            instances.addElement(wrap(1612536825083427539L));
            instances.addElement(wrap(7564690619900106440L));
            instances.addElement(wrap(-5741510347138766069L));
            instances.addElement(wrap(-2958911720323556760L));
            instances.addElement(wrap(9024327932028082082L));
            instances.addElement(wrap(-7745432247114327896L));

            instances.addElement(wrap(-2365182273295038039L));
            instances.addElement(wrap(-2186278206042948510L));
            instances.addElement(wrap(-3769967843013118069L));
            instances.addElement(wrap(7931990516719247554L));
            instances.addElement(wrap(-5615460906474702015L));
            instances.addElement(wrap(-4012132927268411150L));
            instances.addElement(wrap(-8662799759819754023L));
            instances.addElement(wrap(4895009347632217329L));
            instances.addElement(wrap(7322269468804355291L));
            instances.addElement(wrap(-7778837085591413965L));
            instances.addElement(wrap(4202411134146682602L));
            instances.addElement(wrap(-1849120763145864270L));
            instances.addElement(wrap(-8711178552313074062L));
            instances.addElement(wrap(-881204856716016544L));
            instances.addElement(wrap(-5580423063392688719L));

            instances.addElement(wrap(-1451720546227525935L));
            instances.addElement(wrap(5923114583802281795L));
            instances.addElement(wrap(5014948658348064235L));
            instances.addElement(wrap(3238941841283770808L));
            instances.addElement(wrap(-2626317115898249616L));
            instances.addElement(wrap(6640544366632777099L));
            instances.addElement(wrap(8984616525721762273L));
            instances.addElement(wrap(8297148258709453360L));
            instances.addElement(wrap(7579745959110037835L));
            instances.addElement(wrap(-5898948779335893006L));
            instances.addElement(wrap(6289117770228338345L));
            instances.addElement(wrap(8636089883104068193L));
            instances.addElement(wrap(4833134125166641401L));
            instances.addElement(wrap(-4525547259669285357L));
            instances.addElement(wrap(-3388950091279929968L));

            instances.addElement(wrap(-7184621868646237080L));
            instances.addElement(wrap(-2566219570470770093L));
            instances.addElement(wrap(2181462149168612195L));
            instances.addElement(wrap(-6434956786160659448L));
            instances.addElement(wrap(-7479565528291133141L));
            instances.addElement(wrap(8454280629080878113L));
            instances.addElement(wrap(6512971829738903865L));
            instances.addElement(wrap(-3659466593629963406L));
            instances.addElement(wrap(2407003296029040L));
            instances.addElement(wrap(7548128692263785217L));
            instances.addElement(wrap(2849048479743910969L));
            instances.addElement(wrap(4318168259966297890L));
            instances.addElement(wrap(-3726814876631380847L));
            instances.addElement(wrap(163041873301978194L));
            instances.addElement(wrap(-7797640484910109494L));

            instances.addElement(wrap(-6624341982206819829L));
            instances.addElement(wrap(8494154060372625587L));
            instances.addElement(wrap(1986913694159488201L));
            instances.addElement(wrap(8949604745163357091L));
            instances.addElement(wrap(2009687771272046729L));
            instances.addElement(wrap(4950165414327719378L));

            // A key's place in this list matters through sortedCount and intern's index, so
            // inserting a new seed anywhere here shifts the index of every key listed after it.
            shiftTable = shiftTable.clone();
            instances.addElement(wrap(4774472804018285529L));
            instances.addElement(wrap(-5224077135711772383L));
            instances.addElement(wrap(-2959836514944087150L));
            instances.addElement(wrap(-8396680302828475829L));
            instances.addElement(wrap(6042598310950301616L));
            instances.addElement(wrap(8032619249429069986L));
            instances.addElement(wrap(-6794299027185501024L));
            instances.addElement(wrap(8260638303429426329L));
            instances.addElement(wrap(5665524634741296033L));
            instances.addElement(wrap(-8997246200213673877L));
            instances.addElement(wrap(2446632489968701632L));
            instances.addElement(wrap(-5458253474263887478L));
            instances.addElement(wrap(-1502792524475683359L));
            instances.addElement(wrap(-2062554303410811245L));
            instances.addElement(wrap(-8978380380476345248L));

            instances.addElement(wrap(2655662102529194576L));
            instances.addElement(wrap(8154742782008652265L));
            instances.addElement(wrap(-9148692532474241080L));
            instances.addElement(wrap(6990769641071501539L));
            instances.addElement(wrap(5583400949263497138L));
            instances.addElement(wrap(-8475563181705508421L));
            instances.addElement(wrap(-5221493464575167495L));
            instances.addElement(wrap(-4627199760757808198L));
            instances.addElement(wrap(-5974654843919765320L));
            instances.addElement(wrap(-1910735625112644133L));
            instances.addElement(wrap(-4570076379792061336L));
            instances.addElement(wrap(-6470719726303887576L));
            instances.addElement(wrap(6562524138810202266L));
            instances.addElement(wrap(7927012603706447987L));
            instances.addElement(wrap(5844955855884090011L));

            instances.addElement(wrap(602336883824791562L));
            instances.addElement(wrap(-8363924512348255742L));
            instances.addElement(wrap(8439467177458900802L));
            instances.addElement(wrap(1539277901134290274L));
            instances.addElement(wrap(-1828158909446742704L));
            instances.addElement(wrap(-8764895508343411344L));
            instances.addElement(wrap(1188557887610164403L));
            instances.addElement(wrap(-7015192155339783262L));
            instances.addElement(wrap(-1741193855196510512L));
            instances.addElement(wrap(-7059088194112390648L));
            instances.addElement(wrap(1707180248701743080L));
            instances.addElement(wrap(-5925034293023167573L));
            instances.addElement(wrap(7950654213852838136L));
            instances.addElement(wrap(-6257048454450486967L));
            instances.addElement(wrap(5630302481500961634L));

            instances.addElement(wrap(1598358397890699067L));
            instances.addElement(wrap(-4962118481088082640L));
            instances.addElement(wrap(-6405404161301171248L));
            instances.addElement(wrap(-2997209122047497840L));
            instances.addElement(wrap(-5723588552180446838L));
            instances.addElement(wrap(2137521934929508563L));
            instances.addElement(wrap(6290292613723127289L));
            instances.addElement(wrap(534159482591145611L));
            instances.addElement(wrap(-138297571959822304L));
            instances.addElement(wrap(6505337716262758313L));
            instances.addElement(wrap(4179910504921784264L));
            instances.addElement(wrap(5935702514336502594L));
            instances.addElement(wrap(6798635065542677619L));
            instances.addElement(wrap(857363896618923539L));
            instances.addElement(wrap(5211294950798623450L));

            instances.addElement(wrap(7959253891978442594L));
            instances.addElement(wrap(8083186652431561121L));
            instances.addElement(wrap(8511160010266110138L));
            instances.addElement(wrap(-2554931247124714152L));
            instances.addElement(wrap(-4089002056957419344L));
            instances.addElement(wrap(5147243068426974067L));
            instances.addElement(wrap(-1683535537229177645L));
            instances.addElement(wrap(1719831493006427728L));
            instances.addElement(wrap(8799586053506559522L));
            instances.addElement(wrap(711768643977182752L));
            instances.addElement(wrap(2153410733898193042L));
            instances.addElement(wrap(-345716322538761000L));
            instances.addElement(wrap(8998288761261093707L));
            instances.addElement(wrap(-3655161435105699367L));
            instances.addElement(wrap(5115564576700573649L));

            instances.addElement(wrap(-1056956855297465446L));
            instances.addElement(wrap(359868429938524137L));
            instances.addElement(wrap(-3612473168793153550L));
            instances.addElement(wrap(-1078704779068422894L));
            instances.addElement(wrap(-5265480887025263389L));
            instances.addElement(wrap(5190925875438735328L));
            instances.addElement(wrap(6266449468055565272L));
            instances.addElement(wrap(2092225124611132202L));
            instances.addElement(wrap(2088574304531006200L));
            instances.addElement(wrap(4501695091495892497L));
            instances.addElement(wrap(7652159404315509153L));
            instances.addElement(wrap(8235225091743380969L));
            instances.addElement(wrap(-4015518456604898823L));
            instances.addElement(wrap(-4366489047095252887L));
            instances.addElement(wrap(2378812084068286282L));

            instances.addElement(wrap(-5764360822464079744L));
            instances.addElement(wrap(9131026052325922177L));
            instances.addElement(wrap(4989413728746963024L));
            instances.addElement(wrap(3851928707494213539L));
            instances.addElement(wrap(-2155448602454409431L));
            instances.addElement(wrap(3354103593180552291L));
            instances.addElement(wrap(8950380206379630978L));
            instances.addElement(wrap(-3810654421399417965L));
            instances.addElement(wrap(-6352367787581431959L));
            instances.addElement(wrap(-8527663080095656902L));
            instances.addElement(wrap(3965784649672019547L));
            instances.addElement(wrap(-9186697298910621912L));
            instances.addElement(wrap(-693063383246157093L));
            instances.addElement(wrap(6144282394540180496L));
            instances.addElement(wrap(7518393578203868891L));

            instances.addElement(wrap(-3023613126993234965L));
            instances.addElement(wrap(9180298558277732634L));
            instances.addElement(wrap(5353282691655162432L));
            instances.addElement(wrap(-7887352947162436677L));
            instances.addElement(wrap(8213639217519459491L));
            instances.addElement(wrap(-3490372418423006998L));
            instances.addElement(wrap(4851411560649218176L));
            instances.addElement(wrap(5556737230723198859L));
            instances.addElement(wrap(-7451937650035809656L));
            instances.addElement(wrap(528155735045311451L));
            instances.addElement(wrap(8249423159354999745L));
            instances.addElement(wrap(-6366870975889315078L));
            instances.addElement(wrap(-1018777798025839632L));
            instances.addElement(wrap(6693192152990679144L));
            instances.addElement(wrap(-1874007272213803439L));

            instances.addElement(wrap(7043754656467311522L));
            instances.addElement(wrap(-5942651492834901582L));
            instances.addElement(wrap(-5947879037173832358L));
            instances.addElement(wrap(9159773142562759163L));
            instances.addElement(wrap(924065967886553426L));
            instances.addElement(wrap(-7799235670584570831L));
            instances.addElement(wrap(1978282066797938355L));
            instances.addElement(wrap(-4071156627061167111L));
            instances.addElement(wrap(982454962438109673L));
            instances.addElement(wrap(-7682973256369152464L));
            instances.addElement(wrap(-1690423823921437319L));
            instances.addElement(wrap(-5258640533821920390L));
            instances.addElement(wrap(557534309650515304L));
            instances.addElement(wrap(226444829099275785L));
            instances.addElement(wrap(-5790563152689367158L));

            instances.addElement(wrap(-6126363668534340069L));
            instances.addElement(wrap(9172305391730429881L));
            instances.addElement(wrap(634485314389362043L));
            instances.addElement(wrap(6322955801786775561L));
            instances.addElement(wrap(-111646420799405741L));
            instances.addElement(wrap(-8060269051491936568L));
            instances.addElement(wrap(758617056047079496L));
            instances.addElement(wrap(-1312582624288846271L));
            instances.addElement(wrap(-2343662796324776695L));
            instances.addElement(wrap(497888780029367299L));
            instances.addElement(wrap(2069120740259678545L));
            instances.addElement(wrap(-8847763543516081254L));
            instances.addElement(wrap(-8242330853496731920L));
            instances.addElement(wrap(-9126313421713111528L));
            instances.addElement(wrap(-3148492055359317878L));

            instances.addElement(wrap(-4113263776472255702L));
            instances.addElement(wrap(7785717261440688978L));
            instances.addElement(wrap(-3300523835885548485L));
            instances.addElement(wrap(1232227915634175840L));
            instances.addElement(wrap(-3702430930288893317L));
            instances.addElement(wrap(5377798808605353963L));
            instances.addElement(wrap(-1640001382278869934L));
            instances.addElement(wrap(724978437447352216L));
            instances.addElement(wrap(3823679328349297321L));
            instances.addElement(wrap(5450280408688887890L));
            instances.addElement(wrap(-3502988870261790734L));
            instances.addElement(wrap(4186992757900649393L));
            instances.addElement(wrap(7323502840976252641L));
            instances.addElement(wrap(1960147981428374041L));
            instances.addElement(wrap(-3657385849647147629L));

            instances.addElement(wrap(-3475913254569002496L));
            instances.addElement(wrap(-1101426857552431008L));
            instances.addElement(wrap(-674691258129195949L));
            instances.addElement(wrap(2601328609822798560L));
            instances.addElement(wrap(5646201658409565336L));
            instances.addElement(wrap(4639062991358690002L));
            instances.addElement(wrap(-643941038401737509L));
            instances.addElement(wrap(113118989402975995L));
            instances.addElement(wrap(-3113810404692978782L));
            instances.addElement(wrap(-4936993281888167384L));
            instances.addElement(wrap(1019688480533504379L));
            instances.addElement(wrap(-2314448190903597389L));
            instances.addElement(wrap(-9153530793884268775L));
            instances.addElement(wrap(9196041776637242977L));
            instances.addElement(wrap(-3449319084424040751L));

            instances.addElement(wrap(5795634151819386400L));
            instances.addElement(wrap(7345895837813787547L));
            instances.addElement(wrap(6586213036463431865L));
            instances.addElement(wrap(1460009629363623153L));
            instances.addElement(wrap(1280302596990244465L));
            instances.addElement(wrap(6098856480338481394L));
            instances.addElement(wrap(308945694614378232L));
            instances.addElement(wrap(2230638996097233152L));
            instances.addElement(wrap(-5875473481370027791L));
            instances.addElement(wrap(-1353416120374567845L));
            instances.addElement(wrap(2920688348192329107L));
            instances.addElement(wrap(7658536439309308578L));
            instances.addElement(wrap(-2130716648326881616L));
            instances.addElement(wrap(-3653983569286737272L));
            instances.addElement(wrap(7492215585683763529L));

            instances.addElement(wrap(5942199458198443000L));
            instances.addElement(wrap(2597100770331355361L));
            instances.addElement(wrap(-761566270842589909L));
            instances.addElement(wrap(2469697434463325658L));
            instances.addElement(wrap(1770369833541625873L));
            instances.addElement(wrap(-3644230682296828775L));
            instances.addElement(wrap(3866483916960741225L));
            instances.addElement(wrap(-4451715648126227552L));
            instances.addElement(wrap(5506344611375921635L));
            instances.addElement(wrap(4192008819781653993L));
            instances.addElement(wrap(3107229020918714211L));
            instances.addElement(wrap(6451800701949893762L));
            instances.addElement(wrap(-6617559273051287496L));
            instances.addElement(wrap(8292460876080315336L));
            instances.addElement(wrap(4743905504827581680L));

            instances.addElement(wrap(-1250764117999774230L));
            instances.addElement(wrap(6702480172747434881L));

            // Start of the last run; the array cloned on this line is shared by no key built
            // outside it, because the static field is replaced again right after the final add.
            shiftTable = shiftTable.clone();
            instances.addElement(wrap(-4403357033081657432L));
            instances.addElement(wrap(8566339359842736896L));
            instances.addElement(wrap(426170628173101314L));
            instances.addElement(wrap(-9196297039527431982L));
            instances.addElement(wrap(8716059101454079634L));
            instances.addElement(wrap(-790819321098036406L));
            instances.addElement(wrap(-6773607573505079845L));
            instances.addElement(wrap(3307108188072202368L));
            instances.addElement(wrap(-5998758202759814287L));
            instances.addElement(wrap(8316432621582420787L));
            instances.addElement(wrap(6353570829444831897L));
        // Leaves the static field on a fresh empty array that no preloaded key holds, so keys made
        // by create or intern before setup runs get an array not shared with the last run. setup
        // later replaces it with the 64-entry table.
        shiftTable = new int[]{};
     }

}
