/*
 * A suspend call that runs MigrationRunner's migrations over the held list within the given scope.
 */
package app.callbacks

import migration.MigrationRunner

class ListCollectLambda(
    val items: List<*>
) : suspend (MigrationScope) -> Unit {

    override suspend fun invoke(scope: MigrationScope) {
        MigrationRunner.runMigrations(MigrationInitializer.runner, items, scope)
    }
}
