#!/bin/bash
# Builds the app and starts it under Robolectric against the backend stand-in; then reads commands
# from standard input (or APP_COMMANDS="click login_btn;dump").
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt \
  -Dmdep.includeScope=test -Dmdep.excludeTypes=aar </dev/null >/dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Dapp.commands="${APP_COMMANDS:-}" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.zalviren.doctoronline.AppMain
