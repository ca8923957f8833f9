#!/usr/bin/env python3
"""The compile-everything mode: compiles the first commit's files with Kotlin, then javac, whatever the list says,
and prints the errors per package (first the packages with most errors), so each part sees what it still lacks.

usage: mvn -q generate-sources && python3 build-tools/compile-all.py [--list FILE] [--out DIR] [--full]
  --list FILE  compile only the files that FILE (a copy of build-tools/excluded-sources.txt) does not keep out
  --out DIR    where to write classes and the raw log (default target/compile-all)
  --build DIR  the Maven build folder whose AAR classes, class path and R it uses (default target)
  --kotlin-classes DIR  the Kotlin classes javac compiles against when Kotlin fails (default: BUILD/classes)
  --full       print every error line, not only the counts and the first errors of each package
Kotlin sees the Java sources; javac then sees the Kotlin classes of the last Maven build (target/classes) when
Kotlin fails, so Java errors show as well."""
import argparse, collections, glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
M = os.path.expanduser('~/.m2/repository')
KV = '2.1.21'
ap = argparse.ArgumentParser()
ap.add_argument('--list'); ap.add_argument('--out', default=os.path.join(ROOT, 'target/compile-all')); ap.add_argument('--full', action='store_true')
ap.add_argument('--build', default=os.path.join(ROOT, 'target'))
ap.add_argument('--kotlin-classes', help='Kotlin classes javac uses when Kotlin fails (default: BUILD/classes)')
a = ap.parse_args()

kc = [f'{M}/org/jetbrains/kotlin/{n}/{KV}/{n}-{KV}.jar' for n in
      ('kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-daemon-embeddable')]
kc += glob.glob(f'{M}/org/jetbrains/intellij/deps/trove4j/*/*.jar')[:1] + glob.glob(f'{M}/org/jetbrains/kotlin/kotlin-reflect/*/*.jar')[:1]
kc += glob.glob(f'{M}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar') + glob.glob(f'{M}/org/jetbrains/annotations/13.0/*.jar')
if not os.path.exists(kc[0]):
    subprocess.run(['mvn', '-q', 'dependency:get', f'-Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:{KV}'], check=True)
    os.execv(sys.executable, [sys.executable] + sys.argv)
cp = os.path.join(a.build, 'classes') + ':' + open(os.path.join(a.build, 'classpath.txt')).read().strip()

excluded = set()
if a.list:
    excluded = {l.split('#')[0].strip() for l in open(a.list)} - {''}
files = sorted(os.path.relpath(p, SRC) for p in glob.glob(SRC + '/**/*.*', recursive=True) if p.endswith(('.kt', '.java')))
files = [f for f in files if f not in excluded]
extra = [os.path.join(a.build, 'generated-sources/r'), os.path.join(ROOT, 'stubs/java')]
shutil.rmtree(a.out, ignore_errors=True)
os.makedirs(a.out + '/kotlin'); os.makedirs(a.out + '/java')
with open(a.out + '/kt-sources.txt', 'w') as f:
    f.write('\n'.join([SRC + '/' + x for x in files] + [d for d in extra if os.path.isdir(d)]))
k = subprocess.run(['java', '-Xmx4g', '-cp', ':'.join(kc), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-d', a.out + '/kotlin',
                    '-cp', cp, '-jvm-target', '17', '-nowarn', '-no-stdlib', '-no-reflect',
                    '-Xnullability-annotations=@android.annotation:warn', '-Xnullability-annotations=@libcore.util:warn',
                    '@' + a.out + '/kt-sources.txt'], capture_output=True, text=True)
kout = k.stdout + k.stderr
java = [SRC + '/' + x for x in files if x.endswith('.java')]
java += [p for d in extra for p in glob.glob(d + '/**/*.java', recursive=True)]
with open(a.out + '/java-sources.txt', 'w') as f:
    f.write('\n'.join(java))
kcls = a.out + '/kotlin' if k.returncode == 0 else (a.kotlin_classes or os.path.join(a.build, 'classes'))
j = subprocess.run(['javac', '-J-Xmx3g', '-d', a.out + '/java', '-cp', kcls + ':' + cp, '-proc:none', '-nowarn', '-Xmaxerrs', '100000',
                    '-encoding', 'UTF-8', '@' + a.out + '/java-sources.txt'], capture_output=True, text=True)
jout = j.stdout + j.stderr
open(a.out + '/kotlin.log', 'w').write(kout); open(a.out + '/javac.log', 'w').write(jout)

errs = collections.defaultdict(list)
for m in re.finditer(r'(?m)^(?:e: )?(?:file://)?(?:' + re.escape(SRC) + r'|src/main/java)/(\S+?\.kt):(\d+):\d+:? (?:error: )?(.*)$', kout):
    errs[m.group(1)].append(f'{m.group(1)}:{m.group(2)}: {m.group(3)}')
for m in re.finditer(r'(?m)^' + re.escape(SRC) + r'/(\S+?\.java):(\d+): error: (.*)$', jout):
    errs[m.group(1)].append(f'{m.group(1)}:{m.group(2)}: {m.group(3)}')
pk = collections.defaultdict(list)
for f, e in errs.items():
    pk[os.path.dirname(f)].append((f, e))
print(f'{len(files)} files compiled; Kotlin {"ok" if k.returncode == 0 else "failed"}, javac {"ok" if j.returncode == 0 else "failed"}; '
      f'{sum(len(e) for e in errs.values())} errors in {len(errs)} files, {len(pk)} packages (logs in {a.out})')
for p, fl in sorted(pk.items(), key=lambda x: -sum(len(e) for _, e in x[1])):
    print(f'\n{p}: {sum(len(e) for _, e in fl)} errors in {len(fl)} files')
    for f, e in sorted(fl):
        for line in (e if a.full else e[:3]):
            print('  ' + line)
        if not a.full and len(e) > 3:
            print(f'  ... {len(e) - 3} more in {f}')
stray = [l for l in (kout + jout).splitlines() if re.match(r'^(e: |.*: error: )', l) and 'src/main/java/' not in l]
if stray:
    print('\nerrors outside src/main/java:\n' + '\n'.join(stray[:30]))
sys.exit(0 if not errs and not stray else 1)
