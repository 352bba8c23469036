#!/usr/bin/env python3
"""Compiles the staged Kotlin sources (run by the pom in process-sources).

kotlinc 1.7.22 with Kotlin Android Extensions (kotlinx.android.synthetic), which
kotlin-maven-plugin can't load; the Java sources, stubs and R are given to it for
resolution. Its output goes to target/kotlin-classes, then into target/classes.
"""
import glob, os, shutil, subprocess, sys

T = 'target'
kts = glob.glob(f'{T}/staged/kotlin/**/*.kt', recursive=True)
if not kts:
    sys.exit(0)
kc = f'{T}/kotlinc'
compiler = [f for f in glob.glob(f'{kc}/*.jar') if 'kotlin-android-extensions-' not in f]
plugin = glob.glob(f'{kc}/kotlin-android-extensions-*.jar')[0]
cp = open(f'{T}/compile-classpath.txt').read().strip().split(os.pathsep) + [f'{T}/classes']
out = f'{T}/kotlin-classes'
shutil.rmtree(out, ignore_errors=True)
cmd = ['java', '-Xmx3g', '-cp', os.pathsep.join(compiler), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
       '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xskip-metadata-version-check',
       '-Xnullability-annotations=@android.annotation:warn', '-nowarn',
       '-Xplugin=' + plugin,
       '-P', 'plugin:org.jetbrains.kotlin.android:package=com.belnelin.ddtb',
       '-P', 'plugin:org.jetbrains.kotlin.android:variant=main;src/main/res',
       '-classpath', os.pathsep.join(cp), '-d', out,
       f'{T}/staged/kotlin', f'{T}/staged/java', f'{T}/generated-sources/r', 'stubs/java']
r = subprocess.run(cmd)
if r.returncode:
    sys.exit('kotlinc failed')
shutil.copytree(out, f'{T}/classes', dirs_exist_ok=True)
