// Stand-in for an SDK start-up call that Application.onCreate makes last; nothing to start here.
package app.tasks

object TaskRunner {
    @JvmStatic fun run() {}
}
