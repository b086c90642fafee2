#!/usr/bin/env bash
# Probe: compile the WHOLE tree (or the tree less out-of-build.txt with PROBE_MODE=build) with every error
# listed, Kotlin then Java, without stopping. Run from a worktree root after one `mvn -o -q generate-sources`
# (which unzips AAR classes into target/classes and writes R). Writes target/probe/kt.log and java.log, and
# a summary target/probe/errors-by-file.txt (count file).
# usage: bash tools/probe.sh [all|hand|build]   (default all; hand: less the hand-written part of the list)
set -u
ROOT=$(pwd); T=$ROOT/target; P=$T/probe; MODE=${1:-all}
M2=~/.m2/repository
[ -d "$T/generated-sources/r" ] || { echo "run: mvn -o -q generate-sources first"; exit 1; }
rm -rf "$P"; mkdir -p "$P/src" "$P/kt" "$P/java"
cp -r "$ROOT/src/main/java/." "$P/src/"
if [ "$MODE" = build ] || [ "$MODE" = hand ]; then
  # hand: only the hand-written part of the list (above '# pruned:'), to see every error of what should build
  if [ "$MODE" = hand ]; then LIST=$(sed '/^# pruned:/,$d' "$ROOT/out-of-build.txt"); else LIST=$(cat "$ROOT/out-of-build.txt"); fi
  echo "$LIST" | sed -e 's/#.*//' -e 's/[[:space:]]*$//' | while read -r p; do if [ -n "$p" ]; then rm -rf "$P/src/$p"; fi; done
else
  # only the second copies of R stay out
  rm -f "$P/src/com/renvovia/rxpal/R.java" "$P/src/com/renvovia/rxpal/R\$"*.java "$P/src/com/prirador/v2/android/sdk/R\$"*.java "$P/src/in/dortarix/hyperapay/R.java"
fi
AA=$M2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
[ -f "$T/cp.txt" ] || mvn -o -q dependency:build-classpath -Dmdep.outputFile="$T/cp.txt" -Dmdep.includeScope=compile >/dev/null 2>&1
CP="$T/classes:$AA:$(tr ':' '\n' < "$T/cp.txt" | grep '\.jar$' | paste -sd:)"
KC=$M2/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar:$M2/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:$M2/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar:$M2/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$(ls $M2/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar | head -1):$(ls $M2/org/jetbrains/annotations/*/annotations-*.jar | tail -1)
SRCS=("$P/src" "$T/generated-sources/r")
[ -d "$ROOT/stubs/sdk/src/main/java" ] && SRCS+=("$ROOT/stubs/sdk/src/main/java")
# Kotlin output is kept in target/probe-kt and reused while no .kt file changed; one probe compiles at a time.
exec 9>/tmp/probe.lock; flock 9
KH=$(find "${SRCS[@]}" -name '*.kt' -print0 | sort -z | xargs -0 cat | md5sum | cut -d' ' -f1)
if [ -f "$T/probe-kt/.hash" ] && [ "$(cat "$T/probe-kt/.hash")" = "$KH" ]; then
  cp "$T/probe-kt/.log" "$P/kt.log"; echo "probe: kotlinc skipped (no .kt changed; $(grep -c 'error:' "$P/kt.log") errors)"
else
  echo "probe: kotlinc ..."
  rm -rf "$T/probe-kt"; mkdir -p "$T/probe-kt"
  java -Xmx6g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
    -Xnullability-annotations=@android.annotation:warn -jvm-target 17 -cp "$CP" -d "$T/probe-kt" "${SRCS[@]}" > "$P/kt.log" 2>&1
  echo "probe: kotlinc exit $? ($(grep -c 'error:' "$P/kt.log") errors)"
  cp "$P/kt.log" "$T/probe-kt/.log"; echo "$KH" > "$T/probe-kt/.hash"
fi
rm -rf "$P/kt"; ln -s "$T/probe-kt" "$P/kt"
find "${SRCS[@]}" -name '*.java' > "$P/java-files.txt"
echo "probe: javac ..."
javac -J-Xmx6g -nowarn -proc:none -Xmaxerrs 100000 -encoding UTF-8 -d "$P/java" -cp "$P/kt:$CP" @"$P/java-files.txt" > "$P/java.log" 2>&1
echo "probe: javac exit $? ($(grep -c ': error:' "$P/java.log") errors)"
{ grep -oE '^[^ :]+\.kt:[0-9]+:[0-9]+: error' "$P/kt.log" | sed 's/:[0-9]*:[0-9]*: error//'; grep -oE '^[^ :]+\.java:[0-9]+: error' "$P/java.log" | sed 's/:[0-9]*: error//'; } \
  | sed "s|$P/src/||; s|$ROOT/||; s|^target/probe/src/||" | sort | uniq -c | sort -rn > "$P/errors-by-file.txt"
echo "probe: $(wc -l < "$P/errors-by-file.txt") files with errors; see $P/errors-by-file.txt, kt.log, java.log"
