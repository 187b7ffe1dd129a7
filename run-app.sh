#!/usr/bin/env bash
# Starts the app for a person: builds, then runs com.tt.travel_and_driver.RunApp (Robolectric) with
# the backend stand-in and the MQTT broker on 127.0.0.1. See README "Start".
#   ./run-app.sh                          commands from the keyboard (tree, shot, click ID, ... quit)
#   ./run-app.sh "click 同意; shot"        runs these commands, then quits
#   ./run-app.sh -Dapp.trees=ask ...      -D settings go to the runner (app.qualifiers, app.trees, app.deny)
#   MVN_FLAGS=-Dmaven.repo.local=/path ./run-app.sh    another local Maven repository
set -euo pipefail
cd "$(dirname "$0")"

props=()
script=""
for arg in "$@"; do
  case "$arg" in
    -D*) props+=("$arg") ;;
    *) script="${script:+$script; }$arg" ;;
  esac
done
for flag in ${MVN_FLAGS:-}; do
  case "$flag" in
    -Dmaven.repo.local=*) props+=("$flag") ;;
  esac
done

mvn -q -B ${MVN_FLAGS:-} test-compile dependency:build-classpath \
  -Dmdep.includeScope=test -Dmdep.outputFile=target/run-app.classpath
classpath="target/test-classes:target/classes:$(cat target/run-app.classpath)"

if [ -n "$script" ]; then
  props+=("-Dapp.script=$script")
else
  props+=("-Dapp.stdin=true")
fi
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED "${props[@]}" \
  -cp "$classpath" org.junit.runner.JUnitCore com.tt.travel_and_driver.RunApp
