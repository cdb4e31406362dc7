#!/bin/bash
# Starts the backend stand-in (stubs/server, a stand-in for the app's backend) on 127.0.0.1,
# port $1 (default 8080), from the test class path that run.sh builds (target/test-classes,
# target/classes, target/cp.txt); builds them first when they are missing. $STUBSERVER_OPTS: JVM options, e.g.
# -Dstubserver.passcode=123456 (the code every SMS carries) or -Dstubserver.passcodeTtlSeconds=10.
set -euo pipefail
cd "$(dirname "$0")/../.."
B="${STUBSERVER_BUILD_DIR:-target}"
if [ ! -f target/cp.txt ] || [ ! -d "$B/test-classes/stubserver" ]; then
  mvn -q test-compile dependency:build-classpath -Dbuild.dir="$(realpath -m "$B")" -Dmdep.includeScope=test -Dmdep.outputFile="$PWD/target/cp.txt" < /dev/null
fi
exec java ${STUBSERVER_OPTS:-} -cp "$B/test-classes:$B/classes:$(cat target/cp.txt)" stubserver.Main "${1:-8080}"
