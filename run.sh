#!/bin/bash
# The start: builds the app and its test classpath, then runs the Robolectric-hosted driver
# (src/test/java/com/calteza/driver/StartDriver.java) on the manifest's launcher activity.
# Commands come from stdin, one a line; see README.md. Usage: ./run.sh [--activity CLASS] [--refresh-token TOKEN] [< steps.txt]
set -euo pipefail
cd "$(dirname "$0")"
PORT="${SHOP_PORT:-8080}"   # the backend stand-in's port (env SHOP_PORT), so that several runs can stand side by side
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
  setsid bash stubs/server/run-server.sh "$PORT" > target/server.log 2>&1 &
  SERVER_PID=$!
  trap 'kill -- -"$SERVER_PID" 2>/dev/null || true' EXIT
  # The app's first request goes out at once: wait (up to 60 s) until the stand-in answers.
  for _ in $(seq 1 120); do
    curl -s -o /dev/null "http://127.0.0.1:$PORT/settings" && break
    sleep 0.5
  done
fi

java -Drobolectric.usePreinstrumentedJars=false -Dshop.server.url="http://127.0.0.1:$PORT/" -Xmx4g \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  com.calteza.driver.StartDriver "$@"
