#!/bin/bash
# The start: builds the app and its test classpath, then runs the Robolectric-hosted driver
# (src/test/java/com/calteza/driver/StartDriver.java) on the manifest's launcher activity.
# Commands come from stdin, one a line; see docs-start.md. Usage: ./run.sh [--activity CLASS] [< steps.txt]
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target
if ! mvn -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/cp.txt \
    < /dev/null > target/run-build.log 2>&1; then
  cat target/run-build.log >&2
  echo "run.sh: build failed (log: target/run-build.log)" >&2
  exit 1
fi

# Hook for the backend stand-in: when stubs/server/run-server.sh exists it runs in the background
# (own process group, log in target/server.log) and is stopped when the driver ends.
if [ -f stubs/server/run-server.sh ]; then
  setsid bash stubs/server/run-server.sh > target/server.log 2>&1 &
  SERVER_PID=$!
  trap 'kill -- -"$SERVER_PID" 2>/dev/null || true' EXIT
fi

java -Drobolectric.usePreinstrumentedJars=false -Xmx4g \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  com.calteza.driver.StartDriver "$@"
