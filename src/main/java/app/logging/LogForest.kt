/*
 * Fans each logging call out to every tree held in the tarray snapshot. plant appends to
 * loggerTrees under a lock and replaces tarray with a fresh array, so the dispatch loops read a
 * fixed copy without locking.
 */
package app.logging

class LogForest : Tree() {
    public override fun v(message: String?, vararg args: Any?) {
        // Reading the field once into a local means a plant running at the same time swaps tarray
        // without changing the trees this loop visits.
        val tmp = tarray
        val iterator = tmp.iterator()
        while (iterator.hasNext()) {
            iterator.next().v(message, *args)
        }
    }

    public override fun d(message: String?, vararg args: Any?) {
        val tmp = tarray
        val iterator = tmp.iterator()
        while (iterator.hasNext()) {
            iterator.next().d(message, *args)
        }
    }

    public override fun d(t: Throwable?) {
        val tmp = tarray
        val iterator = tmp.iterator()
        while (iterator.hasNext()) {
            iterator.next().d(t)
        }
    }

    public override fun w(message: String?, vararg args: Any?) {
        val tmp = tarray
        val iterator = tmp.iterator()
        while (iterator.hasNext()) {
            iterator.next().w(message, *args)
        }
    }

    public override fun log(priority: Int, tag: String?, message: String) {
        // Any direct call throws; forwarding happens in the overridden level methods instead.
        throw AssertionError()
    }

    override fun error(t: Throwable?) {
        for (tree in tarray) {
            tree.error(t)
        }
    }

    override fun i(message: String?, vararg args: Any?) {
        for (tree in tarray) {
            tree.i(message, *args)
        }
    }

    fun plant(tree: PaymentStep) {
        if (tree === this) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        // Rebuilding the array inside the same lock keeps tarray in step with loggerTrees when two
        // plants race.
        synchronized(loggerTrees) {
            loggerTrees.add(tree)
            tarray = loggerTrees.toTypedArray()
        }
    }
}
