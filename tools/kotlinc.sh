#!/usr/bin/env bash
# Run by Maven (process-sources) with the compile class path as $1. Compiles the Kotlin sources with
# Kotlin 1.7.21 and its Android Extensions plugin (the kotlinx.android.synthetic imports), reading the
# Java sources and R beside them; javac (maven-compiler-plugin) then compiles the Java sources.
set -e
cd "$(dirname "$0")/.."
T=target
echo "$1" > $T/compile-classpath.txt
find src/main/java $T/generated-sources/r -name '*.kt' -o -name '*.java' > $T/kotlin-sources.txt
if [ -f $T/kotlin.stamp ] && [ -z "$(find src/main $T/generated-sources/r -newer $T/kotlin.stamp -type f | head -n 1)" ]; then
  exit 0
fi
touch $T/kotlin.started
# The app's own classes are made anew, so that none of a deleted source stays behind.
rm -rf $T/classes/com/torlaria
java -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -Xskip-metadata-version-check -jvm-target 17 \
  -Xnullability-annotations=@android.annotation:ignore -Xnullability-annotations=@libcore.util:ignore \
  -cp "$T/classes:$1" -d $T/classes \
  -Xplugin=$T/kotlinc-plugin/kotlin-android-extensions-1.7.21.jar \
  -P plugin:org.jetbrains.kotlin.android:package=com.torlaria.nhaonsite \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;src/main/res" \
  @$T/kotlin-sources.txt
mv $T/kotlin.started $T/kotlin.stamp
